# Run by Maven (exec-maven-plugin) in generate-sources, after copy-dependencies has put the AARs
# into target/aars/main and target/aars/test: Maven puts no AAR on a class path, so this unzips
# their classes, then builds R.java for the app and each AAR's package and the resource APK with aapt.
set -e
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=()
packages=()
for aar in $t/aars/main/*.aar $t/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    [ -d $t/aar/$name ] && continue
    unzip -qo "$aar" -d $t/aar/$name
    case $aar in */main/*) classes=$t/classes ;; *) classes=$t/test-classes ;; esac
    [ -f $t/aar/$name/classes.jar ] && unzip -qo $t/aar/$name/classes.jar -d $classes
    [ -d $t/aar/$name/res ] && res+=(-S $t/aar/$name/res)
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aar/$name/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.apk \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=com.dravora.cheatsforclashofclans
EOF
