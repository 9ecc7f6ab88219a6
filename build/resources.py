#!/usr/bin/env python3
"""Resource step of the Maven build (phase generate-sources).

1. Unpacks every AAR (copied by maven-dependency-plugin into target/aars) and puts its classes
   into the build's classes, so that javac, kotlinc and the tests see them.
2. Copies each AAR's res/ into target/aar-res with the rewrites Debian's aapt 1 needs.
3. Links src/main/res and those folders with aapt against framework-res.apk into R.java (the app's
   and one per library package) and target/resources.ap_.
4. Writes Robolectric's com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")


def unpack_classes(aar, classes):
    stamp = os.path.join(aar, ".classes-unpacked-2")
    if os.path.exists(stamp):
        return
    for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs/*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    # Kotlin finds top-level functions (addCallback, viewModels...) by the
                    # META-INF/*.kotlin_module files.
                    if (name.endswith(".class") and not name.startswith("META-INF/")
                            or name.endswith(".kotlin_module")):
                        z.extract(name, classes)
    open(stamp, "w").close()


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        seen = set()

        def attr(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return '<attr name="%s"/>' % name
        return re.sub(r'<attr\b[^>]*?name="(android:[^"]+)"[^>]*?/>', attr, m.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def copy_res(src, dest):
    for folder, _, files in os.walk(src):
        out = os.path.join(dest, os.path.relpath(folder, src))
        os.makedirs(out, exist_ok=True)
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if os.path.basename(folder).startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(out, name), "w", encoding="utf-8") as f:
                f.write(text)


def main():
    classes = os.path.join(TARGET, "classes")
    aar_res = os.path.join(TARGET, "aar-res")
    res_dirs, packages = [], []
    for path in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        aar = path[:-4]
        if not os.path.isdir(aar):
            with zipfile.ZipFile(path) as z:
                z.extractall(aar)
        unpack_classes(aar, classes)
        name = os.path.basename(aar)
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            dest = os.path.join(aar_res, name)
            if not os.path.isdir(dest):
                copy_res(res, dest)
            res_dirs.append(dest)
        rtxt = os.path.join(aar, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            if package not in packages:
                packages.append(package)

    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)

    config = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_merged_resources=%s\n" % RES)
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=com.synorio.chemistry\n")


if __name__ == "__main__":
    main()
