# Run by the build: unpacks the AARs that Maven copied to target/aar, puts their classes in
# target/classes and links the app's resources with theirs into target/r (R classes) and
# target/resources.ap_.
set -e
cd target
mkdir -p classes r x
S= P=
for a in $(find aar -name '*.aar'); do
  d=x/${a//\//_}
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then unzip -qo $j -d classes; fi
  done
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
  P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages ${P#:}
