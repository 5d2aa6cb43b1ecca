#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#
#  1. explodes the AARs that maven-dependency-plugin copied to target/aar/{main,test}:
#     classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  2. patches the AAR res/ folders for aapt v1 (see fix_res)
#  3. runs Debian's aapt (v1) over a copy of src/main/res + every AAR's res/ (one table, package 0x7f);
#     aapt v1 insists on attr being type 1 ("First type is not attr!") while the pinned (aapt2) ids
#     have attr = 4, anim = 1: the copy's public.xml gets those two type ids exchanged and
#     build/ResTypeSwap.java exchanges them back in the .ap_, the R.java files and R.txt:
#     -> target/android/resources.ap_ (resources.arsc, compiled XML, assets, binary manifest)
#     -> target/generated-sources/aapt/<pkg>/R.java for every AAR package whose code reads its R
#        (the app package's R.java is deleted: the checked-in one is used)
#     -> target/android/R.txt, checked against the checked-in R classes (ids pinned by public.xml)
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail

: "${PROJECT_DIR:?}" "${TARGET_DIR:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
JAVA_CMD=${JAVA_CMD:-java}
# optional "name=0x0101xxxx ..." framework attrs newer than API 29 (e.g. lStar=0x01010647 for
# androidx.core >= 1.7): compiled into a small extra package "android" passed as a second -I
FRAMEWORK_EXTRA_ATTRS=${FRAMEWORK_EXTRA_ATTRS:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# checked-in R classes whose ids must equal the compiled table's (space separated, relative to src/main/java)
CHECKED_IN_R=${CHECKED_IN_R:-"${APP_PACKAGE//.//}/R.java com/brivatec/gremorelib/R.java"}

MAIN=$PROJECT_DIR/src/main
MANIFEST=$MAIN/AndroidManifest.xml
ASSETS=$MAIN/assets
EXPLODED=$TARGET_DIR/aar-exploded
GEN=$TARGET_DIR/generated-sources/aapt
OUT=$TARGET_DIR/android
APK=$OUT/resources.ap_
CFG_DIR=$TARGET_DIR/generated-test-resources/robolectric/com/android/tools

die() { echo "android-resources: error: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null 2>&1 || die "'$AAPT' not found (apt-get install -y aapt android-framework-res)"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found (apt-get install -y android-framework-res)"
[ -f "$MANIFEST" ] || die "$MANIFEST not found"

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else # no unzip: the JDK's jar tool
    (cd "$2" && "$(dirname "$JAVA_CMD")/jar" xf "$(readlink -f "$1")")
  fi
}

# Skip everything when no input changed since the last successful run.
stamp() {
  { find "$MAIN/res" "$ASSETS" "$MANIFEST" "$0" "$(dirname "$0")/ResTypeSwap.java" -type f -printf '%p %s %T@\n' 2>/dev/null
    find "$TARGET_DIR/aar" -type f -printf '%p %s\n' 2>/dev/null   # re-copied each build: no mtime
    for r in $CHECKED_IN_R; do [ -f "$MAIN/java/$r" ] && stat -c '%n %s %Y' "$MAIN/java/$r"; done
    echo "$AAPT $FRAMEWORK_RES $APP_PACKAGE $FRAMEWORK_EXTRA_ATTRS"; } | sort | md5sum | cut -d' ' -f1
}
STAMP=$(stamp)
if [ -f "$OUT/stamp" ] && [ "$(cat "$OUT/stamp")" = "$STAMP" ] && [ -f "$APK" ] \
   && [ -f "$CFG_DIR/test_config.properties" ] && [ -d "$TARGET_DIR/classes/androidx" ]; then
  echo "android-resources: up to date"
  exit 0
fi
# (also drops classes of AARs that are no longer dependencies; javac then recompiles everything)
rm -rf "$EXPLODED" "$GEN" "$OUT" "$TARGET_DIR/classes" "$TARGET_DIR/test-classes"
mkdir -p "$EXPLODED" "$GEN" "$OUT" "$CFG_DIR" "$TARGET_DIR/classes" "$TARGET_DIR/test-classes"

# aapt v1 (Android 10) cannot read some things AGP/aapt2 emit into AAR res/values
fix_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;            # <id name=x/> (aapt2 short form)
    s{<id\s+name="([^"]*)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;  # format= on android: attr refs
    s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;'
}

# app res: a copy, with a public.xml that pins every name res/ defines to its id in the
# checked-in R classes (an R entry that res/ does not define is left out), and with the attr
# type and type 1 exchanged in those pins (see header)
cp -r "$MAIN/res" "$OUT/res"
mkdir -p "$OUT/res/values"
(cd "$MAIN/java" && perl - "$OUT/res" $CHECKED_IN_R) > "$OUT/res/values/public.xml" <<'PERL' || die "public.xml generation failed"
my ($res, @rfiles) = @ARGV;
my (%def, %item);
for my $f (glob("$res/*/*")) {
  my ($dir, $file) = $f =~ m{([^/]+)/([^/]+)$};
  (my $type = $dir) =~ s/-.*//;
  open my $fh, '<', $f or die; local $/; my $x = <$fh>; close $fh;
  $def{"id/$_"} = 1 for $x =~ /\@\+id\/(\w+)/g;
  if ($type eq 'values') {
    while ($x =~ /<(string-array|integer-array|array|string|color|dimen|style|integer|bool|attr|drawable|plurals)\s[^>]*?\bname="([^"]+)"/g) {
      my ($t, $n) = ($1, $2); $t = 'array' if $t =~ /array/; $n =~ tr/./_/; $def{"$t/$n"} = 1;
    }
    while ($x =~ /<item\s[^>]*\btype="(\w+)"[^>]*\bname="([^"]+)"|<item\s[^>]*\bname="([^"]+)"[^>]*\btype="(\w+)"/g) {
      my ($t, $n) = defined $1 ? ($1, $2) : ($4, $3); $def{"$t/$n"} = 1; $item{$n} = 1 if $t eq 'id';
    }
  } else {
    (my $n = $file) =~ s/\..*//; $def{"$type/$n"} = 1;
  }
}
my (%pin, %dotted);
for my $f (glob("$res/values*/*.xml")) {
  open my $fh, '<', $f or die; local $/; my $x = <$fh>; close $fh;
  for ($x =~ /\bname="([^"]+\.[^"]+)"/g) { (my $k = $_) =~ tr/./_/; $dotted{$k} = $_; }
}
for my $r (@rfiles) {
  open my $fh, '<', $r or die "$r: $!"; my $t;
  while (<$fh>) {
    if (/static final class (\w+)/) { $t = $1; next; }
    next unless $t && $t ne 'styleable' && /public static (?:final )?int (\w+) = (\d+);/;
    next unless ($def{"$t/$1"} || $t eq "id") && $2 >= 0x7f000000;   # ids: all (AARs define some too)
    $pin{$2} = [$t, $dotted{$1} // $1];
  }
}
print qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n};
printf qq{    <public type="%s" name="%s" id="0x%08x" />\n}, @{$pin{$_}}, $_ for sort { $a <=> $b } keys %pin;
# aapt v1 orders public entries before it compiles layouts: declare the pinned ids as values too
for (sort { $a <=> $b } keys %pin) { my ($t, $n) = @{$pin{$_}}; print qq{    <item type="id" name="$n" />\n} if $t eq 'id' && !$item{$n}; }
print "</resources>\n";
PERL
ATTR_TYPE=$(cat "$OUT"/res/values*/*.xml | perl -ne 'print lc($1), "\n" while /<public\b[^>]*\btype="attr"[^>]*\bid="0x7f([0-9a-fA-F]{2})/g' | sort -u)
[ "$(echo "$ATTR_TYPE" | grep -c .)" -le 1 ] || die "public.xml pins attr to several type ids: $ATTR_TYPE"
SWAP_TYPE=""
if [ -n "$ATTR_TYPE" ] && [ "$ATTR_TYPE" != 01 ]; then
  SWAP_TYPE=$ATTR_TYPE
  grep -l '<public' "$OUT"/res/values*/*.xml | xargs perl -pi -e \
    's/(\bid="0x7f)(01|'"$SWAP_TYPE"')/$1 . (lc($2) eq "01" ? "'"$SWAP_TYPE"'" : "01")/gie'
fi
RES_ARGS=(-S "$OUT/res")
EXTRA_PKGS=()
for kind in main test; do
  for aar in "$TARGET_DIR/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$EXPLODED/$kind/$name
    extract "$aar" "$dir"
    classes_dest=$TARGET_DIR/classes; [ "$kind" = test ] && classes_dest=$TARGET_DIR/test-classes
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$classes_dest"
    done
    [ "$kind" = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      fix_res "$dir/res"
      RES_ARGS+=(-S "$dir/res")
    fi
    # generate <package>.R only for libraries whose code uses their R (non-empty R.txt)
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
      [ -n "$pkg" ] && EXTRA_PKGS+=("$pkg")
    fi
  done
done

INCLUDE_ARGS=(-I "$FRAMEWORK_RES")
if [ -n "$FRAMEWORK_EXTRA_ATTRS" ]; then
  ext=$OUT/framework-ext
  mkdir -p "$ext/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
  { echo '<resources>'
    for a in $FRAMEWORK_EXTRA_ATTRS; do
      echo "  <attr name=\"${a%%=*}\" format=\"float|integer|dimension|color|reference|boolean|string|fraction|enum|flags\" />"
      echo "  <public type=\"attr\" name=\"${a%%=*}\" id=\"${a#*=}\" />"
    done
    echo '</resources>'; } > "$ext/res/values/attrs.xml"
  "$AAPT" package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext.apk" || die "framework extension failed"
  INCLUDE_ARGS+=(-I "$ext.apk")
fi

ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
EXTRA_ARGS=(); [ ${#EXTRA_PKGS[@]} -gt 0 ] && EXTRA_ARGS=(--extra-packages "$(IFS=:; echo "${EXTRA_PKGS[*]}")")

AAPT_CMD=("$AAPT" package -f -m --auto-add-overlay --no-crunch
  -M "$MANIFEST" "${INCLUDE_ARGS[@]}" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
  -J "$GEN" "${EXTRA_ARGS[@]}" --output-text-symbols "$OUT" -F "$APK")
echo "${AAPT_CMD[*]}" > "$OUT/aapt-command.txt"
# (the extra "android" package makes aapt print one harmless 'ResourceType W' line per lookup)
if ! "${AAPT_CMD[@]}" > "$OUT/aapt.log" 2>&1; then
  grep -v 'ResourceType W' "$OUT/aapt.log" >&2 || true
  die "aapt failed; command in $OUT/aapt-command.txt"
fi
grep -v 'ResourceType W' "$OUT/aapt.log" || true

if [ -n "$SWAP_TYPE" ]; then
  "$JAVA_CMD" "$(dirname "$0")/ResTypeSwap.java" 0x01 "0x$SWAP_TYPE" "$APK" "$GEN" "$OUT/R.txt"
fi

# the checked-in R class is the app's R: drop aapt's copy so they don't clash
rm -f "$GEN/${APP_PACKAGE//.//}/R.java"

# every id of the checked-in R classes must be the one aapt assigned (i.e. public.xml is complete)
for r in $CHECKED_IN_R; do
  [ -f "$MAIN/java/$r" ] || continue
  awk -v rfile="$r" '
    FNR == NR { if ($1 == "int") id[$2 "/" $3] = tolower($4); next }
    /static final class/ { t = $5; next }
    /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
      v = $NF; sub(";", "", v); if (v + 0 < 2130706432) next   # skip styleable indices
      n = $4; want = sprintf("0x%08x", v + 0)
      if (!((t "/" n) in id)) next                             # no resource of that name: not pinned
      if (id[t "/" n] != want) { printf "%s: %s/%s is %s in R.java but %s in the compiled resources\n", rfile, t, n, want, id[t "/" n]; bad++ }
      checked++
    }
    END { if (bad) { printf "%d of %d ids differ: regenerate res/values/public.xml\n", bad, checked; exit 1 }
          printf "android-resources: %s: %d ids match the compiled resources\n", rfile, checked }
  ' "$OUT/R.txt" "$MAIN/java/$r" || die "R ids out of sync"
done

cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "$STAMP" > "$OUT/stamp"
echo "android-resources: ${#EXTRA_PKGS[@]} library R classes, $(( ${#RES_ARGS[@]} / 2 )) res dirs -> $APK"
