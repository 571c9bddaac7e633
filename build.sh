#!/bin/sh -e
# Builds, links and tests.
mkdir -p target
awk '/class/{t=$5}/= 0x/{print "com.ralnerex.science9336:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science9336/R.java | tr -d ';' > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/ids.txt -o target/app.apk
mvn -q test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
