#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources, cwd = basedir). Needs bash, unzip, perl and Debian's aapt
# linking against Debian's framework-res.apk. In: target/aars/*.aar. Out: the AARs' classes in target/classes,
# target/app.ap_ (resources, manifest, assets), R.java in target/generated-sources/r, Robolectric's
# test_config.properties, and target/src-staged (src/main/java and stubs/, less build/exclude/*.txt).
set -euo pipefail
T=target
APP_PKG=com.zenvetia.happy.cloud
EXTRA_R_PACKAGES=com.zenvetia.bbs:com.zenvetia.core:com.zenvetia.mall:com.zenvetia.message:com.zenvetia.course
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. unpack each new or changed AAR to target/aars/<name>/ and mend what aapt (v1) cannot read
NEW=()
for a in $T/aars/*.aar $T/aars/*.apklib; do
  [ -f "$a" ] || continue
  d=${a%.*}
  [ -f "$d/.ok" ] && [ "$d/.ok" -nt "$a" ] && continue
  rm -rf "$d"; unzip -qo "$a" -d "$d"; NEW+=("$d")
done
if [ ${#NEW[@]} -gt 0 ]; then
  find "${NEW[@]}" -path '*/res/values*' -name '*.xml' -print0 | xargs -0r perl -0pi -e '
    s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
    s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
    s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="$1" type="dimen">$2</item>#g;'
  find "${NEW[@]}" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0r perl -pi -e 's#"\@id/#"\@+id/#g'
  for d in "${NEW[@]}"; do touch "$d/.ok"; done
fi
mkdir -p $T/classes
for d in $T/aars/*/; do
  n=$(basename "$d"); m=$T/classes/META-INF/aar-$n.done
  [ -f "$m" ] && [ "$m" -nt "$d.ok" ] && continue
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d $T/classes || [ $? -le 1 ]; }; done  # 1: a warning (an empty jar)
  mkdir -p $T/classes/META-INF && touch "$m"
done

# 2. aapt: the app's res first (it wins), each AAR's res as an overlay; skipped when nothing changed.
#    An apklib (sources and res, no R.txt) gets its R from aapt with the app's ids, like the app's modules.
for d in $T/aars/*/; do
  [ -d "${d}src" ] || continue
  EXTRA_R_PACKAGES=$EXTRA_R_PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
done
RES=(-S src/main/res)
for d in $T/aars/*/; do [ -d "${d}res" ] && RES+=(-S "${d}res"); done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
if [ ! -f $T/app.ap_ ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml src/main/assets $T/aars "$0" \
      -newer $T/app.ap_ -print -quit 2>/dev/null)" ]; then
  rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
    -J $T/generated-sources/r -F $T/app.ap_ --output-text-symbols $T \
    --extra-packages "$EXTRA_R_PACKAGES"
  # each AAR's R class: the names in its R.txt, with the app's final ids from target/R.txt
  for d in $T/aars/*/; do
    [ -f "${d}R.txt" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] || continue
    mkdir -p "$T/generated-sources/r/${p//.//}"
    perl -e '
      my ($pkg, $all, $lib) = @ARGV; my (%v, %by);
      open my $a, "<", $all or die; while (<$a>) { $v{"$2 $3"} = $4 if /^(\S+) (\S+) (\S+) (.*)$/ }
      open my $l, "<", $lib or die;
      while (<$l>) { next unless /^(\S+) (\S+) (\S+) /; my $x = $v{"$2 $3"}; next unless defined $x;
                     push @{$by{$2}}, "    public static final $1 $3 = $x;\n" }
      print "package $pkg;\n\npublic final class R {\n";
      for my $t (sort keys %by) { print "  public static final class $t {\n", @{$by{$t}}, "  }\n" }
      print "}\n";' "$p" $T/R.txt "${d}R.txt" > "$T/generated-sources/r/${p//.//}/R.java"
  done
fi

# 3. Robolectric reads these three keys from this class path resource
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS

# 4. the sources both compilers read: src/main/java and stubs/, less each path listed in build/exclude/*.txt
#    (one path per line, relative to src/main/java; a directory drops the whole package; '#' starts a comment)
rm -rf $T/src-staged && cp -al src/main/java $T/src-staged
[ -d stubs ] && cp -al stubs/. $T/src-staged/
for d in $T/aars/*/; do if [ -d "${d}src" ]; then cp -al "${d}src/." $T/src-staged/; fi; done
cat build/exclude/*.txt 2>/dev/null | sed 's/#.*//; s/[[:space:]]*$//' | { grep -v '^$' || true; } |
  while read -r f; do rm -rf "$T/src-staged/$f"; done

# 5. ARouter's route table for the staged sources: what arouter-compiler would generate, one group class per
#    path group. The processor can't run here (it knows androidx Fragments only through jetifier), so the
#    route type and a provider's service interface are read off the class when the table loads.
R_OUT=$T/generated-sources/r/com/alibaba/android/arouter/routes
rm -rf $R_OUT && mkdir -p $R_OUT
{ grep -rlZ --include='*.java' --include='*.kt' '@Route(' $T/src-staged || true; } | xargs -0r perl -e '
  my (%groups);
  for my $f (@ARGV) {
    open my $h, "<", $f or die; local $/; my $s = <$h>;
    my ($pkg) = $s =~ /^\s*package\s+([\w.]+)/m;
    while ($s =~ /\@Route\(\s*path\s*=\s*"(\/([^"\/]+)\/[^"]*)"[^)]*\)\s*(?:\@\w+(?:\([^)]*\))?\s*)*(?:(?:public|open|final|abstract|internal)\s+)*class\s+(\w+)/g) {
      push @{$groups{$2}}, [$1, "$pkg.$3"];
    }
  }
  for my $g (sort keys %groups) {
    open my $o, ">", "'$R_OUT'/ARouter\$\$Group\$\$$g.java" or die;
    print $o "package com.alibaba.android.arouter.routes;\n\nimport com.alibaba.android.arouter.facade.model.RouteMeta;\n",
      "import com.alibaba.android.arouter.facade.template.IRouteGroup;\nimport java.util.Map;\n\n",
      "public class ARouter\$\$Group\$\$$g implements IRouteGroup {\n  \@Override\n  public void loadInto(Map<String, RouteMeta> atlas) {\n";
    print $o "    atlas.put(\"$_->[0]\", RouteTable.meta($_->[1].class, \"$_->[0]\", \"$g\"));\n" for sort { $a->[0] cmp $b->[0] } @{$groups{$g}};
    print $o "  }\n}\n";
  }
  open my $o, ">", "'$R_OUT'/ARouter\$\$Root\$\$app.java" or die;
  print $o "package com.alibaba.android.arouter.routes;\n\nimport com.alibaba.android.arouter.facade.template.IRouteGroup;\n",
    "import com.alibaba.android.arouter.facade.template.IRouteRoot;\nimport java.util.Map;\n\n",
    "public class ARouter\$\$Root\$\$app implements IRouteRoot {\n  \@Override\n  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n";
  print $o "    routes.put(\"$_\", ARouter\$\$Group\$\$$_.class);\n" for sort keys %groups;
  print $o "  }\n}\n";
  open $o, ">", "'$R_OUT'/ARouter\$\$Providers\$\$app.java" or die;
  print $o "package com.alibaba.android.arouter.routes;\n\nimport com.alibaba.android.arouter.facade.model.RouteMeta;\n",
    "import com.alibaba.android.arouter.facade.template.IProviderGroup;\nimport java.util.Map;\n\n",
    "public class ARouter\$\$Providers\$\$app implements IProviderGroup {\n  \@Override\n  public void loadInto(Map<String, RouteMeta> providers) {\n";
  for my $g (sort keys %groups) {
    print $o "    RouteTable.putProvider(providers, $_->[1].class, \"$_->[0]\", \"$g\");\n" for sort { $a->[0] cmp $b->[0] } @{$groups{$g}};
  }
  print $o "  }\n}\n";
'
cp tools/RouteTable.java $R_OUT/

# 6. BuildConfig, as the Android build writes it
B=$T/generated-sources/r/com/zenvetia/happy/cloud
mkdir -p $B
cat > $B/BuildConfig.java <<JAVA
package com.zenvetia.happy.cloud;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = $(sed -n 's/.*android:versionCode="\([0-9]*\)".*/\1/p' src/main/AndroidManifest.xml);
  public static final String VERSION_NAME = "$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)";
  public static final String OEM = "LeXueYun";
}
JAVA
