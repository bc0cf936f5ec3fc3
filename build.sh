#!/bin/sh
# Installs Capacitor, links resources with aapt, compiles Capacitor, runs the test.
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
T=target/dependency
mkdir -p target/gen
for a in $T/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"; P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' $T/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $T/android-all-*.jar -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -F target/app.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/classes -cp "target/classes:$T/*" $(find $C/java target/gen -name *.java)
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
