#!/bin/sh
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
R="-S src/main/res -S $C/res"
for a in target/dependency/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  sed -i 's/<id name=/<item type="id" name=/' $x/res/values/values.xml 2>/dev/null || true
  [ -d $x/res ] && R="$R -S $x/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I target/dependency/android-all-*.jar $R -A src/main/assets -A $C/assets \
  -F target/app.apk -J target --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp "target/classes:target/dependency/*" \
  $(find target -name R.java) $(find $C/java -name '*.java')
mvn test
