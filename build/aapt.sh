#!/usr/bin/env bash
# Run by `mvn` in generate-sources, after the AARs are copied to target/aar/{main,test}.
# Unpacks each AAR: its classes into target/classes (target/test-classes for test-only ones),
# and links src/main/res with the main AARs' res/ through Debian's aapt, giving R.java for the
# app and every AAR package, and target/resources.apk for Robolectric's binary resources mode.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    scope=$(basename "$(dirname "$aar")")
    [ "$scope" = test ] && [ -e "$t/aar/main/$name.aar" ] && continue
    dir="$t/aar/unpacked/$name"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    classes="$t/classes"
    [ "$scope" = test ] && classes="$t/test-classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
        # Debian's aapt rejects the short <id name="x"/> form.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"( ?/>|></id>)#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.apk"
