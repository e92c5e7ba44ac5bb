# Builds the app with Capacitor from npm and AndroidX from Maven, links resources with aapt, runs the test
set -e
npm i
mvn -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main
t=target
rm -rf $t/a $t/src
mkdir -p $t/src $t/a
cp -r src/main/java/. $c/java/. $t/src
s=
p=
for f in $t/dependency/*.aar
do d=$t/a/${f##*/}
unzip -qd $d $f
unzip -qod $t/classes $d/classes.jar
[ -d $d/res ] && s="$s -S $d/res"
p=$p:`grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-`
done
sed -i 's/<id /<item type="id" /' $t/a/*/res/values/values.xml
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res$s -A src/main/assets -A $c/assets -I $t/dependency/android-all-* -F $t/app.ap_ -J $t/src --extra-packages ${p#:} --custom-package com.getcapacitor.android
mvn -q test
