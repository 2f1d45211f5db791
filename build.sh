# Links the resources under R.java's ids, then builds and runs the tests.
set -e
mvn -q dependency:copy-dependencies
awk -F'[ =;]+' '/final class/{c=$(NF-1)} /static int/{print "com.ralnerex.science18144:" c "/" $5 " = " $6}' src/main/java/com/ralnerex/science18144/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -oq target/dependency/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
