// Run by gmavenplus in generate-sources (see pom.xml). Maven puts no AAR on a class path, and
// there is no Android Gradle plugin here, so this script:
//  1. unpacks every resolved AAR (classes.jar, libs/, res/, AndroidManifest.xml) and hands its
//     classes.jar to Maven as the artifact's file, so javac, kotlinc and surefire see it; an AAR
//     built against the old support library is first rewritten to AndroidX by Jetifier, as the
//     Android Gradle plugin would;
//  2. gathers the sources that are built: the files of src/main/java that match build.included
//     and neither build.excluded nor build/left-out.txt, and stubs/ (stand-ins of outside code),
//     as links under ${build.dir}/sources/main;
//  3. links src/main/res and the AARs' resources with Debian's aapt: R.java for the app, for the
//     packages the code reads R from and for every AAR package, and the resources apk that
//     Robolectric loads (named with the manifest in test_config.properties).
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir.toPath()
def buildDir = Paths.get(project.build.directory)
def aarRoot = buildDir.resolve("aar")
Files.createDirectories(aarRoot)

// 1. AARs
def aars = []   // [dir, package]
project.artifacts.each { a ->
    if (a.type != "aar" && !(a.file?.name?.endsWith(".aar"))) return
    def aar = a.file
    def dir = aarRoot.resolve("${a.groupId}/${a.artifactId}-${a.baseVersion}")
    def stamp = dir.resolve(".unpacked")
    if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis() < aar.lastModified()) {
        dir.toFile().deleteDir()
        Files.createDirectories(dir)
        if (!a.groupId.startsWith("androidx.") && Jetify.usesSupportLibrary(aar)) {
            aar = Jetify.toAndroidX(aar, dir.resolve("jetified.aar").toFile())
        }
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                if (!(e.name == "classes.jar" || e.name == "AndroidManifest.xml" || e.name.startsWith("res/")
                        || (e.name.startsWith("libs/") && e.name.endsWith(".jar")))) return
                def out = dir.resolve(e.name)
                Files.createDirectories(out.parent)
                zip.getInputStream(e).withCloseable { Files.copy(it, out, StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        def jar = dir.resolve("classes.jar")
        if (!Files.exists(jar)) {  // an AAR of resources only: an empty jar keeps the class path valid
            new java.util.jar.JarOutputStream(Files.newOutputStream(jar)).close()
        }
        Files.createFile(stamp)
    }
    def handler = new DefaultArtifactHandler("aar")
    handler.extension = "jar"
    handler.language = "java"
    handler.addedToClasspath = true
    a.artifactHandler = handler
    a.file = dir.resolve("classes.jar").toFile()
    def manifest = dir.resolve("AndroidManifest.xml")
    def pkg = Files.exists(manifest) ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    aars << [dir: dir, pkg: pkg]
}
// An AAR's libs/*.jar are part of its classes: they go on the class path beside classes.jar.
def libJars = aars.collectMany { x ->
    def libs = x.dir.resolve("libs")
    Files.isDirectory(libs) ? Files.list(libs).toList() : []
}
libJars.each { jar ->
    def lib = new org.apache.maven.artifact.DefaultArtifact("aar.libs", jar.fileName.toString() - ".jar", "1",
            "compile", "jar", null, new DefaultArtifactHandler("jar"))
    lib.file = jar.toFile()
    project.artifacts.add(lib)
}

// 2. The sources that are built
def globs = { String name ->
    (session.userProperties[name] ?: project.properties[name] ?: "").split(/\s+/).findAll { it }.collect { FileSystems.default.getPathMatcher("glob:" + it) }
}
def included = globs("build.included")
def excluded = globs("build.excluded")
// build/left-out.txt: the files of the first commit left out of the build, with their reasons
def leftOut = base.resolve("build/left-out.txt")
if (Files.exists(leftOut) && project.properties["build.leftOut"] != "none") {
    leftOut.readLines().findAll { it && !it.startsWith("#") }.each { line ->
        def path = line.split("\t")[0] - "src/main/java/"
        excluded << FileSystems.default.getPathMatcher("glob:" + path)
    }
}
def sources = buildDir.resolve("sources/main")
sources.toFile().deleteDir()
def linkTree = { Path root, Closure keep ->
    if (!Files.isDirectory(root)) return 0
    int n = 0
    Files.walk(root).filter { Files.isRegularFile(it) }.each { f ->
        def rel = root.relativize(f)
        if (!keep(rel)) return
        def link = sources.resolve(rel.toString())
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, f.toAbsolutePath())
        n++
    }
    n
}
int kept = linkTree(base.resolve("src/main/java")) { rel -> included.any { it.matches(rel) } && !excluded.any { it.matches(rel) } }
int stubs = linkTree(base.resolve("stubs")) { true }
log.info("Sources built: ${kept} of src/main/java, ${stubs} of stubs/")
project.compileSourceRoots.clear()
project.addCompileSourceRoot(sources.toString())

// 3. Resources
def rDir = buildDir.resolve("generated-sources/r")
project.addCompileSourceRoot(rDir.toString())
def apk = buildDir.resolve("resources.apk")
def manifest = base.resolve("src/main/AndroidManifest.xml")
def appRes = base.resolve("src/main/res")
def frameworkRes = "/usr/share/android-framework-res/framework-res.apk"
def newest = { Path p ->
    !Files.exists(p) ? 0L : Files.walk(p).filter { Files.isRegularFile(it) }
            .mapToLong { Files.getLastModifiedTime(it).toMillis() }.max().orElse(0L)
}
long inputs = [newest(appRes), newest(manifest), newest(base.resolve("build")), newest(aarRoot), newest(base.resolve("src/main/assets"))].max()
if (Files.exists(manifest) && (!Files.exists(apk) || Files.getLastModifiedTime(apk).toMillis() < inputs)) {
    // aapt v1 rejects some resources that AARs hold: fixed copies of them are linked instead.
    def fixedRoot = buildDir.resolve("aar-res")
    fixedRoot.toFile().deleteDir()
    def resDirs = []
    aars.each { x ->
        def res = x.dir.resolve("res")
        if (!Files.isDirectory(res)) return
        def fixed = fixedRoot.resolve(aarRoot.relativize(x.dir).toString())
        Files.walk(res).filter { Files.isRegularFile(it) }.each { f ->
            def rel = res.relativize(f)
            def folder = rel.getName(0).toString()
            def api = (folder =~ /-v(\d+)/).with { it.find() ? it.group(1).toInteger() : 0 }
            if (api >= 30) return
            def out = fixed.resolve(rel.toString())
            Files.createDirectories(out.parent)
            Files.copy(f, out)
        }
        resDirs << fixed
    }
    AaptFixes.fix(fixedRoot, frameworkRes)
    def pkgs = (["com.norsalix.art", "com.norsalix.art.coloring.color.number.paint.wolf", "com.ixvonix.lib", "com.vallania.sdk"]
            + aars.findAll { Files.isDirectory(it.dir.resolve("res")) }.collect { it.pkg }).findAll { it }.unique()
    def manifestPkg = (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    pkgs.remove(manifestPkg)
    rDir.toFile().deleteDir()
    Files.createDirectories(rDir)
    def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest.toString(), "-I", frameworkRes, "-J", rDir.toString(), "-F", apk.toString()]
    if (Files.isDirectory(appRes)) cmd += ["-S", appRes.toString()]
    resDirs.each { cmd += ["-S", it.toString()] }
    def assets = base.resolve("src/main/assets")
    if (Files.isDirectory(assets)) cmd += ["-A", assets.toString()]
    cmd += ["--extra-packages", pkgs.join(":")]
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(err, err)
    if (proc.waitFor() != 0) {
        Files.deleteIfExists(apk)
        throw new RuntimeException("aapt failed:\n" + err)
    }
}

// Robolectric reads the manifest and the resources apk from test_config.properties.
def testConfig = buildDir.resolve("test-classes/com/android/tools/test_config.properties")
Files.createDirectories(testConfig.parent)
testConfig.text = "android_merged_manifest=${manifest}\nandroid_resource_apk=${apk}\n" +
        "android_custom_package=com.norsalix.art.coloring.color.number.paint.wolf\n"

class Jetify {
    /** Whether the AAR's classes name the old support library (android.support.*). */
    static boolean usesSupportLibrary(File aar) {
        new ZipFile(aar).withCloseable { zip ->
            def entry = zip.getEntry("classes.jar")
            if (entry == null) return false
            def bytes = zip.getInputStream(entry).bytes
            def text = new String(bytes, "ISO-8859-1")
            if (text.contains("android/support/")) return true
            // classes.jar is itself compressed: look inside it
            def jar = new java.util.zip.ZipInputStream(new ByteArrayInputStream(bytes))
            for (def e = jar.nextEntry; e != null; e = jar.nextEntry) {
                if (e.name.endsWith(".class") && new String(jar.readAllBytes(), "ISO-8859-1").contains("android/support/")) return true
            }
            false
        }
    }

    static File toAndroidX(File aar, File out) {
        def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
        def companion = com.android.tools.build.jetifier.processor.Processor.getField("Companion").get(null)
        def processor = companion.createProcessor3(
                config, false, false, true, false, true, null)
        processor.transform2([new com.android.tools.build.jetifier.processor.FileMapping(aar, out)] as Set, true, false)
        out
    }
}

class AaptFixes {
    static Set<String> publicAttrs

    /** The attributes that framework-res (API 29) makes public: the others aapt v1 can't link. */
    static Set<String> publicAttrs(String frameworkRes) {
        if (publicAttrs == null) {
            def out = ["aapt", "dump", "resources", frameworkRes].execute().text
            publicAttrs = (out =~ /spec resource 0x0101\w+ android:attr\/(\w+):/).collect { it[1] } as Set
        }
        publicAttrs
    }

    /** Rewrites, in place, what aapt v1 (API 29) refuses in the AARs' resource XML. */
    static void fix(java.nio.file.Path root, String frameworkRes) {
        def known = publicAttrs(frameworkRes)
        def xmls = java.nio.file.Files.walk(root).filter { it.toString().endsWith(".xml") }.toList()
        def macros = [:]
        xmls.each { f ->
            (f.getText("UTF-8") =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
        def format = "reference|string|color|dimension|boolean|integer|float|fraction"
        xmls.each { f ->
            def xml = f.getText("UTF-8")
            def orig = xml
            xml = xml.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, "")
            xml = xml.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
            xml = xml.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            xml = xml.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            xml = xml.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]+"/, '$1')
            xml = xml.replaceAll(/<attr\s+format="[^"]+"\s+(name="android:[^"]+")/, '<attr $1')
            xml = xml.replaceAll(/<dimen name="([^"]+)"(\s+format="[^"]*")?\s*>([^<]*%)<\/dimen>/,
                    '<item type="dimen" format="fraction" name="$1">$3</item>')
            xml = xml.replaceAll(/"@id\//, '"@+id/')
            // android: attributes that API 29 lacks: a local attr in styleables, dropped elsewhere
            xml = xml.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, name ->
                name in known ? all : "<attr name=\"android_${name}\" format=\"${format}\"/>"
            }
            xml = xml.replaceAll(/<item name="android:(\w+)">[^<]*<\/item>/) { all, name -> name in known ? all : "" }
            xml = xml.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, name -> name in known ? all : "" }
            if (xml != orig) f.write(xml, "UTF-8")
        }
    }
}
