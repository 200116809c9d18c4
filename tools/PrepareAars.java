/*
 * Turns each AAR under target/aar into pieces a plain Maven build can use. main walks the AARs in
 * sorted order and jetifies any whose classes know only the support library. It then unzips the
 * manifest, jars and res of each, copies the classes into the matching output folder and patches
 * the values files, while gathering res folders and manifest packages. Those lists feed one aapt
 * run, and the properties file written last points Robolectric at aapt's output, so it is written
 * only after aapt succeeds.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by the pom: unpacks the AARs that maven-dependency-plugin copied to target/aar,
 * jetifies those still built on the old support library, makes their values readable by Debian's
 * aapt, puts their classes on the class paths, runs aapt for R and the resource table, and writes
 * Robolectric's test_config.properties. Arguments: basedir, target directory.
 */
public class PrepareAars {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path unpacked = target.resolve("aar-unpacked");
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        List<Path> aars = new ArrayList<>();
        // Sorting fixes the order, so when two AARs hold the same class path the later one's copy
        // stays, and res folders reach aapt in this order.
        try (var walk = Files.walk(target.resolve("aar"))) {
            walk.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
        }
        for (Path aar : aars) {
            // The first folder under target/aar is the scope: target/aar/test/x.aar gives "test"
            // and so test-classes, while any other folder, or a file lying straight in target/aar,
            // goes to classes.
            String scope = target.resolve("aar").relativize(aar).getName(0).toString();
            String name = aar.getFileName().toString().replace(".aar", "");
            Path dir = unpacked.resolve(name);
            // The jetified copy is written into the unpacked folder, which must exist first, and
            // then takes the AAR's place; it is still unzipped into the folder named after the
            // original.
            if (usesSupportLibrary(aar)) {
                Path out = unpacked.resolve(name + "-jetified.aar");
                Files.createDirectories(unpacked);
                jetify(aar, out);
                aar = out;
            }
            unzip(aar, dir, e -> e.equals("AndroidManifest.xml") || e.equals("classes.jar")
                    || e.startsWith("libs/") || e.startsWith("res/"));
            Path classes = target.resolve(scope.equals("test") ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (var libs = Files.list(dir.resolve("libs"))) {
                    libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // Each jar's contents are merged straight into the class folder, leaving out META-INF
            // entries.
            for (Path jar : jars) unzip(jar, classes, e -> !e.startsWith("META-INF"));
            // Every AAR must carry AndroidManifest.xml, or readString throws and the build stops.
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // The TreeSet sorts the packages and drops repeats; all of them go to aapt's
            // --extra-packages so it writes an R class for each.
            if (m.find()) packages.add(m.group(1));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // The ids are rewritten here, before aapt reads these folders.
                fixIds(res);
                resDirs.add(res.toString());
            }
        }
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        // -m writes R.java into package folders under gen, and --auto-add-overlay lets the library
        // folders add resources the app's folder lacks; the app's own res is listed first, so for
        // a resource defined in both, its value wins.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        // aapt's output goes to the build log, and a non-zero exit stops the build before the
        // properties file is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Robolectric reads this file from the test class path, hence the fixed place under
        // test-classes.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.telvilor.jztq\n");
    }

    /** True when the AAR's classes name android/support/ and nothing of androidx. */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        boolean support = false;
        try (ZipInputStream outer = new ZipInputStream(Files.newInputStream(aar))) {
            // Only the classes.jar entry is looked into, so an AAR without one gives false.
            for (ZipEntry e; (e = outer.getNextEntry()) != null; ) {
                if (!e.getName().equals("classes.jar")) continue;
                // The nested stream reads the jar straight out of the current outer entry, so
                // nothing is extracted to disk.
                ZipInputStream in = new ZipInputStream(outer);
                for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                    // ISO-8859-1 maps each byte to one char, so class names stored in the class
                    // files can be searched as plain text.
                    String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                    // A single mention of androidx/ decides at once, even if other classes name
                    // the support library.
                    if (text.contains("androidx/")) return false;
                    support |= text.contains("android/support/");
                }
            }
        }
        return support;
    }

    static void jetify(Path in, Path out) throws Exception {
        // Every jetifier class is found by name at run time, so it only has to be on the class
        // path when this runs; a missing one throws ClassNotFoundException.
        Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
        Class<?> processorClass = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        Class<?> companion = Class.forName("com.android.tools.build.jetifier.processor.Processor$Companion");
        // createProcessor$default is the static method Kotlin generates for a function with
        // default arguments, which is why the companion instance is passed as its first argument.
        Object processor = companion.getMethod("createProcessor$default", companion,
                Class.forName("com.android.tools.build.jetifier.core.config.Config"), boolean.class,
                boolean.class, boolean.class, String.class, String.class, int.class, Object.class)
                .invoke(null, processorClass.getField("Companion").get(null), config, false, false, false,
                        null, null, 62, null);
        Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        Object files = Set.of(mapping.getConstructor(File.class, File.class).newInstance(in.toFile(), out.toFile()));
        processorClass.getMethod("transform", Set.class, boolean.class).invoke(processor, files, false);
    }

    /** Debian's aapt v1 wants ids declared as items. */
    static void fixIds(Path res) throws IOException {
        try (var walk = Files.walk(res)) {
            // Only XML files lying directly in a folder whose name starts with values, such as
            // values or values-v21, are looked at.
            for (Path f : (Iterable<Path>) walk.filter(p -> p.getParent().getFileName().toString()
                    .startsWith("values") && p.toString().endsWith(".xml"))::iterator) {
                String s = Files.readString(f);
                // For example, <id name="title"/> becomes <item type="id" name="title"/>; an id
                // with other attributes or a closing tag is left as it is.
                String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A file is written back only when something changed.
                if (!t.equals(s)) Files.writeString(f, t);
            }
        }
    }

    /**
     * Filters archive entries by name; the lambdas given to unzip in main implement it.
     */
    interface Wanted { boolean test(String entry); }

    static void unzip(Path zip, Path dest, Wanted wanted) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped, which is why parent folders are created below.
                if (e.isDirectory() || !wanted.test(e.getName())) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside dest, such as ../x, is skipped.
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry, and REPLACE_EXISTING lets a rerun, or a
                // later archive, overwrite files already there.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
