// Runs inside Maven (gmavenplus, phase generate-sources), after dependency resolution.
// 1. Unpacks every resolved AAR (any scope) into target/aars/<groupId>_<artifactId>/.
//    An AAR still built on the old support library (android.support.*) is first rewritten to
//    AndroidX with Jetifier, as Gradle's android.enableJetifier=true would.
// 2. Makes Maven treat the AAR as its classes.jar: swaps the artifact's file and marks it a
//    class-path "jar". The compiler, kotlin and surefire plugins then see it like any jar.
//    Jars an AAR bundles under libs/ are added as extra artifacts of the same scope.
// 3. Writes target/aars/aars.txt (one unpacked dir a line, dependency order) for resources.groovy.
// 4. Adds target/generated-sources/r (R.java, written by resources.groovy) as a compile source root.
// Why this works: Maven resolves the project's artifacts once per build, before the first plugin
// that needs them, and every later plugin reads those same Artifact objects.
import java.util.zip.ZipFile
import org.apache.maven.artifact.Artifact
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

def target = new File(project.build.directory)
def root = new File(target, 'aars')
root.mkdirs()
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')

def unzip = { File zip, File dir ->
    dir.deleteDir()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name} in ${zip}")
            if (e.directory) { out.mkdirs() } else {
                out.parentFile.mkdirs()
                out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
            }
        }
    }
}

// Does this unpacked AAR name android.support classes (in its code, or in its layouts)?
def contains = { byte[] bytes, String needle -> new String(bytes, 'ISO-8859-1').contains(needle) }
def needsJetifier = { Artifact a, File dir ->
    // AndroidX and Material are AndroidX already (androidx.core keeps a few android.support.* AIDL classes on purpose)
    if (a.groupId.startsWith('androidx.') || a.groupId == 'com.google.android.material') return false
    def cj = new File(dir, 'classes.jar')
    if (cj.exists()) {
        def hit = new ZipFile(cj).withCloseable { z ->
            z.entries().find { e -> e.name.endsWith('.class') && contains(z.getInputStream(e).bytes, 'android/support/') } != null
        }
        if (hit) return true
    }
    def found = false
    def res = new File(dir, 'res')
    if (res.directory) res.eachFileRecurse(groovy.io.FileType.FILES) { if (!found && it.name.endsWith('.xml') && contains(it.bytes, 'android.support.')) found = true }
    found
}
def jetifier = null

def extra = []
def lines = []
project.artifacts.findAll { it.type == 'aar' && it.file?.name?.endsWith('.aar') }.each { a ->
    def dir = new File(root, "${a.groupId}_${a.artifactId}")
    unzip(a.file, dir)
    if (needsJetifier(a, dir)) {
        jetifier = jetifier ?: Processor.getField('Companion').get(null).createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
        def fixed = new File(root, "jetified/${a.groupId}_${a.artifactId}.aar")
        fixed.parentFile.mkdirs(); fixed.delete()
        jetifier.transform2([new FileMapping(a.file, fixed)] as Set, true, false)
        unzip(fixed, dir)
        log.info("jetified ${a.groupId}:${a.artifactId}:${a.version}")
    }
    lines << dir.path
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}__${lib.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = lib
        extra << x
    }
}
if (extra) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extra)
    project.resolvedArtifacts = all
}
new File(root, 'aars.txt').text = lines.join('\n') + '\n'
project.addCompileSourceRoot(new File(target, 'generated-sources/r').path)
log.info("AARs unpacked: ${lines.size()} (+${extra.size()} bundled jars); listed in ${root}/aars.txt")

// 5. Source roots: stubs/android (stand-ins compiled into the app) and stubs/server (the backend
//    stand-in, test class path).
def stubs = new File(project.basedir, 'stubs')
if (new File(stubs, 'android').directory) project.addCompileSourceRoot(new File(stubs, 'android').path)
if (new File(stubs, 'server').directory) project.addTestCompileSourceRoot(new File(stubs, 'server').path)
