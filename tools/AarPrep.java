/*
 * Each AAR under target/aar/main and target/aar/test is unpacked into target/aar-unpacked/<name>,
 * and its classes, plus those of any jars in its libs folder, are copied into the class directory
 * for that scope. For main AARs only, the loop also gathers patched res folders, asset folders and
 * manifest packages into three lists that are read only after it ends. Those lists then feed a
 * single aapt command. patchRes edits the unpacked files in place, so it must run after unzip. The
 * last step writes a properties file naming the .ap_ and manifest that aapt used.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
 * target/aar/{main,test}, puts their classes on the class paths (target/classes, target/test-classes),
 * patches their res/ for Debian's aapt v1, and links the app's and the libraries' resources with one
 * aapt call: R.java for the app and each library package, and the resources .ap_ that Robolectric reads.
 * Usage: java tools/AarPrep.java <basedir> <framework-res.apk>
 */
public class AarPrep {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        Path target = base.resolve("target");
        Path work = target.resolve("aar-unpacked");
        List<String> resDirs = new ArrayList<>();
        List<String> assetDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aar").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                // A test AAR whose file name is also in aar/main is skipped, because its classes
                // already went to target/classes.
                if (scope.equals("test") && Files.exists(target.resolve("aar/main").resolve(aar.getFileName()))) continue;
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = work.resolve(name);
                unzip(aar, out);
                Path jar = out.resolve("classes.jar");
                if (Files.exists(jar)) unzipClasses(jar, classes);
                Path libs = out.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(l, classes);
                    }
                }
                Path res = out.resolve("res");
                Path rtxt = out.resolve("R.txt");
                // Only main AARs give assets and resources; a test AAR gives nothing but classes.
                if (scope.equals("main") && Files.isDirectory(out.resolve("assets"))) assetDirs.add(out.resolve("assets").toString());
                if (scope.equals("main") && Files.isDirectory(res)) {
                    patchRes(res);
                    resDirs.add(res.toString());
                }
                // A package is added only when the library's R.txt is non-empty, so a library
                // without resources gets no R.java; the TreeSet drops duplicate packages and keeps
                // them sorted for the colon-joined list.
                if (scope.equals("main") && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                    packages.add(manifestPackage(out.resolve("AndroidManifest.xml")));
                }
            }
        }
        Path gen = target.resolve("generated-sources").resolve("aapt");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "-F", target.resolve("app.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        // The app's own asset folder goes to index 0, ahead of every library asset folder in the
        // -A order.
        if (Files.isDirectory(assets)) assetDirs.add(0, assets.toString());
        for (String a : assetDirs) { cmd.add("-A"); cmd.add(a); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero aapt exit throws, so the build step fails instead of going on without R.java
        // or app.ap_.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // These three keys point tests at the linked resources, at the app manifest and at
        // com.solvarex.solvarex as the package whose R class is used.
        Files.writeString(config, "android_resource_apk=" + target.resolve("app.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.solvarex.solvarex\n");
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = out.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside out, such as "../x", is skipped.
                if (!f.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                // Copying from the ZipInputStream reads only the current entry; REPLACE_EXISTING
                // lets a rerun overwrite an earlier unpack.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Class files and Kotlin module metadata of a jar into a class path directory. */
    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !(n.endsWith(".class") || n.endsWith(".kotlin_module"))) continue;
                // Classes from many jars are merged into one directory, so module-info.class is
                // never copied there.
                if (n.equals("module-info.class")) continue;
                Path f = out.resolve(n).normalize();
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The changes aapt v1 needs in library resources (see the README). */
    static void patchRes(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String t = text;
            if (dir.startsWith("values")) {
                // In values folders, <id name="a"/> becomes <item type="id" name="a"/>, and format
                // is removed from attrs named android:..., whether it comes before or after the
                // name.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // A percentage dimen such as <dimen name="w">50%</dimen> becomes <item name="w"
                // type="dimen">50%</item>.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            } else {
                // Outside values folders, "@id/x" becomes "@+id/x", so aapt defines the id where
                // it is referenced.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Only changed files are written back, so untouched files keep their timestamps.
            if (!t.equals(text)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    static String manifestPackage(Path manifest) throws Exception {
        // getAttribute returns "" when the root element has no package attribute, and that empty
        // string would still be added to packages.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
                .getDocumentElement().getAttribute("package");
    }
}
