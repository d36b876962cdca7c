# Builds R.java and the resource table; make test checks R against the ids aapt2 gives.
ids = grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' $(1) | tr -d ' '

all:
	mkdir -p target/classes target/gen
	javac -d target/classes src/main/java/com/albevan/mimicsviewerxr/R.java
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o target/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --java target/gen target/res.zip

test: all
	$(call ids,src/main/java/com/albevan/mimicsviewerxr/R.java) > target/want
	$(call ids,target/gen/com/albevan/mimicsviewerxr/R.java) > target/got
	diff target/want target/got && echo "1 passed, 0 failed" || { echo "0 passed, 1 failed"; exit 1; }
