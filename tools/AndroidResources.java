// Android resource step of the Maven build (run by exec-maven-plugin in generate-sources as
// `java tools/AndroidResources.java key=value...`; Java 11+ single-file source launch, no compile step).
//
// Input: the AAR files Maven resolved (lists written by dependency:build-classpath), the app's
// AndroidManifest.xml, res/ and assets/. It
//  1. unpacks every AAR: classes.jar and libs/*.jar go into target/classes (main AARs) or
//     target/test-classes (test-only AARs), which puts them on the compile and test classpaths;
//  2. copies each AAR's res/ (and the app's res/) and rewrites what aapt v1 + the API 29 framework-res.apk
//     cannot compile (see Filter below);
//  3. merges the library manifests into the app's (see mergeManifests), merges assets;
//  4. runs `aapt package` twice over the app res (highest priority) + all library res (--auto-add-overlay):
//     pass 1 lists every resource, then public-generated.xml pins a type id for every type (aapt v1's
//     "First type is not attr!" rule) and every committed R.java id; pass 2 produces target/android/resources.ap_
//     and one R.java with every resource id;
//  5. writes the library R classes: the full table as class `androidres.R` (final modifiers on the
//     nested classes removed) and, for every AAR package, a tiny `<pkg>.R` whose nested classes extend
//     androidres.R's, so `getstatic androidx/appcompat/R$attr.colorPrimary` resolves to the inherited
//     field (JVMS 5.4.3.2). The app package gets none: its R.java is committed;
//  6. checks that every id in the committed app R.java equals the id aapt assigned (public.xml);
//  7. writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
// Options (key=value): aars, testAars, manifest, res, assets, package, committedR, strictR, out, classes,
// testClasses, rSources, testConfig, aapt, framework, frameworkApi, basePackage (defaults in main()).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AndroidResources {
    /**
     * Defaults from main() first, then the command line, which overrides them; main also adds
     * mergedManifest for aapt().
     */
    static Map<String, String> opt = new LinkedHashMap<>();

    static String o(String k) {
        String v = opt.get(k);
        // aars has no default, so a run without aars=... stops here.
        if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
        return v;
    }

    public static void main(String[] args) throws Exception {
        opt.put("aapt", "aapt");
        opt.put("framework", "/usr/share/android-framework-res/framework-res.apk");
        opt.put("frameworkApi", "29");
        opt.put("manifest", "src/main/AndroidManifest.xml");
        opt.put("res", "src/main/res");
        opt.put("assets", "src/main/assets");
        opt.put("out", "target/android");
        opt.put("classes", "target/classes");
        opt.put("testClasses", "target/test-classes");
        opt.put("rSources", "target/generated-sources/aapt");
        opt.put("testConfig", "target/generated-test-resources/android");
        opt.put("basePackage", "androidres");
        for (String a : args) {
            // Splits at the first '=', so a value may itself contain '='; an argument with no '='
            // makes substring throw.
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path out = Paths.get(o("out"));
        // Emptied every run, so dropped -vNN dirs and renamed files of an earlier run cannot
        // linger.
        deleteTree(out);
        Files.createDirectories(out);

        List<Path> mainAars = readList(o("aars"));
        List<Path> testAars = readList(opt.getOrDefault("testAars", ""));
        // An AAR on both lists counts as main only, so its classes go into target/classes once.
        testAars.removeAll(mainAars);

        String appPackage = opt.containsKey("package") ? o("package") : manifestPackage(Files.readString(Paths.get(o("manifest"))));
        int fwApi = Integer.parseInt(o("frameworkApi"));
        Set<String> fwAttrs = frameworkAttrs();

        // 1 + 2: unpack
        List<Lib> libs = new ArrayList<>();
        Map<String, String> services = new TreeMap<>();
        for (Path aar : mainAars) libs.add(unpack(aar, out.resolve("aar"), Paths.get(o("classes")), services));
        // Test-only AARs get a throwaway services map: only main AARs' META-INF/services files are
        // written.
        for (Path aar : testAars) libs.add(unpack(aar, out.resolve("aar"), Paths.get(o("testClasses")), new TreeMap<>()));
        writeServices(Paths.get(o("classes")), services);

        // filtering pass over all library res dirs (macros may be defined in one lib and used in another)
        Filter filter = new Filter(fwApi, fwAttrs);
        for (Lib l : libs) if (l.res != null) filter.collectMacros(l.res);
        filter.collectMacros(Paths.get(o("res")));
        for (Lib l : libs) if (l.res != null) filter.apply(l.res);
        // the app's own res (written for aapt2) gets the same treatment, in a copy
        Path appRes = out.resolve("app-res");
        // A copy, so the rewrites never touch src/main/res.
        if (Files.isDirectory(Paths.get(o("res")))) copyTree(Paths.get(o("res")), appRes, true);
        // values/ must exist even without app res: the generated pin and id files are written
        // there.
        Files.createDirectories(appRes.resolve("values"));
        filter.apply(appRes);

        // manifest: app manifest + library manifests (minimal merge, see mergeManifests)
        Path manifest = out.resolve("AndroidManifest.xml");
        // libs holds the main AARs first, so subList keeps test-only manifests out of the merge.
        String merged = mergeManifests(Paths.get(o("manifest")), libs.subList(0, mainAars.size()), appPackage);
        // The merged manifest loses android: attributes the framework lacks, as the resource files
        // do.
        merged = filter.stripUnknownAndroidAttrs(merged);
        Files.writeString(manifest, merged);
        opt.put("mergedManifest", manifest.toString());
        filter.counts.forEach((k, v) -> System.out.println("[android-resources] aapt v1 fix-up " + k + ": " + v));

        // merged assets: app first, then libraries
        Path assets = out.resolve("assets");
        Files.createDirectories(assets);
        List<Path> assetDirs = new ArrayList<>();
        if (Files.isDirectory(Paths.get(o("assets")))) assetDirs.add(Paths.get(o("assets")));
        for (Lib l : libs) if (l.assets != null) assetDirs.add(l.assets);
        // copyTree without overwrite keeps the first copy: app assets beat library ones, earlier
        // libraries beat later.
        for (Path d : assetDirs) copyTree(d, assets, false);

        // 3: aapt. aapt v1 aborts ("First type is not attr!") unless resource type 0x01 is attr or empty. The app pins
        // attr at 0x04 (ids from AGP/aapt2), so EVERY type must get a pinned type id, leaving 0x01 empty. Pass 1
        // (without the app's public*.xml) lists all resources; then public-generated.xml pins one entry of each
        // still-unpinned type (plus any committed R.java field aapt would otherwise place differently); pass 2 is the build.
        Path pass1Res = out.resolve("pass1/res");
        copyTree(appRes, pass1Res, true);
        try (Stream<Path> s = Files.walk(pass1Res)) {
            for (Path f : s.filter(f -> f.getFileName().toString().startsWith("public") && f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList()))
                Files.delete(f);
        }
        // No genDir: pass 1 writes no R.java or R.txt.
        run(aapt(libs, pass1Res, out.resolve("pass1/resources.ap_"), null, assets));
        Map<String, Map<String, Long>> all = dumpResources(out.resolve("pass1/resources.ap_"));   // type -> name -> id
        // Read before public-generated.xml exists, so this holds the app's own pins only.
        Map<String, Map<String, Long>> pinned = readPublic(appRes);
        Map<String, Map<String, Long>> committed = opt.containsKey("committedR") ? readCommittedR(Paths.get(o("committedR"))) : Map.of();
        Files.writeString(appRes.resolve("values/public-generated.xml"), generatePins(all, pinned, committed));
        // aapt v1 checks <public type="id"> before it has seen the @+id/ in layouts ("Public symbol id/x declared
        // here is not defined"), so every pinned id is also declared as a values resource
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Read again: now includes the generated pins.
        for (String n : readPublic(appRes).getOrDefault("id", Map.of()).keySet())
            ids.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Files.writeString(appRes.resolve("values/ids-generated.xml"), ids.append("</resources>\n").toString());

        Path gen = out.resolve("aapt-gen");
        Files.createDirectories(gen);
        // Pass 2 writes R.java into aapt-gen and R.txt next to resources.ap_, which step 5 checks.
        run(aapt(libs, appRes, out.resolve("resources.ap_"), gen, assets));

        // 4: R classes
        Path rOut = Paths.get(o("rSources"));
        deleteTree(rOut);
        String base = o("basePackage");
        Path baseR = gen.resolve(base.replace('.', '/')).resolve("R.java");
        // Falls back to an R.java at the root of aapt-gen.
        if (!Files.exists(baseR)) baseR = gen.resolve("R.java");
        String fullR = Files.readString(baseR);
        fullR = fullR.replaceAll("(?s)/\\*.*?\\*/", "")                      // aapt's javadoc: ~90% of the file
                     .replaceAll("public static final class (\\w+)", "public static class $1")
                     .replaceAll("(?m)^\\s*\n", "");
        writeJava(rOut, base, "R", fullR);
        List<String> types = new ArrayList<>();
        // Matches the rewritten, non-final declarations.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(fullR);
        while (m.find()) types.add(m.group(1));
        Set<String> pkgs = new TreeSet<>();
        for (Lib l : libs) if (l.pkg != null) pkgs.add(l.pkg);
        pkgs.remove(appPackage);
        pkgs.remove(base);
        for (String p : pkgs) {
            // Example: androidx.appcompat.R.attr extends androidres.R.attr and declares no fields;
            // the private constructor leaves it usable only as a path to the inherited ids.
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidResources.java: ids live in " + base + ".R */\npackage " + p + ";\n\npublic final class R {\n    private R() {}\n");
            for (String t : types)
                sb.append("    public static final class ").append(t).append(" extends ").append(base).append(".R.").append(t)
                  .append(" { private ").append(t).append("() {} }\n");
            sb.append("}\n");
            writeJava(rOut, p, "R", sb.toString());
        }

        // 5: committed app R vs. the table aapt built
        if (opt.containsKey("committedR")) checkCommittedR(Paths.get(o("committedR")), out.resolve("R.txt"));

        // 6: Robolectric test config
        Path tc = Paths.get(o("testConfig")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(tc.getParent());
        Properties p = new Properties();
        // Absolute paths, so Robolectric finds the files whatever its working directory.
        p.setProperty("android_resource_apk", out.resolve("resources.ap_").toAbsolutePath().toString());
        p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        p.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(tc)) { p.store(w, "written by tools/AndroidResources.java"); }

        System.out.printf("[android-resources] %d AARs (%d test-only), %d with res, %d library R packages, %d ms%n",
                libs.size(), testAars.size(), libs.stream().filter(l -> l.res != null).count(), pkgs.size(),
                System.currentTimeMillis() - t0);
    }

    // ---------------------------------------------------------------- AAR unpacking
    static class Lib { String name, pkg; Path dir, res, assets; }

    static Lib unpack(Path aar, Path into, Path classesDir, Map<String, String> services) throws IOException {
        Lib l = new Lib();
        l.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        l.dir = into.resolve(l.name);
        Files.createDirectories(classesDir);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Everything else in the AAR but res/, assets/ and the manifest is ignored.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { extractJar(in, classesDir, services); }
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml")) {
                    Path t = l.dir.resolve(n);
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        if (Files.exists(l.dir.resolve("AndroidManifest.xml")))
            l.pkg = manifestPackage(Files.readString(l.dir.resolve("AndroidManifest.xml")));
        // An empty res/ counts as none, so aapt gets no empty -S directory.
        if (Files.isDirectory(l.dir.resolve("res")) && !isEmpty(l.dir.resolve("res"))) l.res = l.dir.resolve("res");
        if (Files.isDirectory(l.dir.resolve("assets"))) l.assets = l.dir.resolve("assets");
        return l;
    }

    static void extractJar(InputStream jar, Path dest, Map<String, String> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skipped because classes from every jar land in one directory: jar manifests,
            // module-info, signature files and multi-release copies.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.startsWith("META-INF/versions/")) continue;
            if (n.startsWith("META-INF/services/")) {  // several jars may register the same service: concatenate
                // The added newline keeps the last line of one registration apart from the first
                // of the next.
                services.merge(n, new String(zin.readAllBytes(), StandardCharsets.UTF_8) + "\n", String::concat);
                continue;
            }
            Path t = dest.resolve(n).normalize();
            // Entries whose normalized path leaves dest are skipped.
            if (!t.startsWith(dest)) continue;
            Files.createDirectories(t.getParent());
            // For a class in several jars, the last one unpacked wins.
            Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void writeServices(Path dest, Map<String, String> services) throws IOException {
        for (Map.Entry<String, String> e : services.entrySet()) {
            Path t = dest.resolve(e.getKey());
            Files.createDirectories(t.getParent());
            Files.writeString(t, e.getValue());
        }
    }

    // ---------------------------------------------------------------- resource filtering
    // aapt v1 (Android 10) + framework-res API 29 cannot compile some things modern AARs (built with aapt2 and
    // compileSdk 34/35) contain. Each rewrite below keeps the resource's name/type, so library R fields
    // still exist at runtime:
    //  a) resource dirs qualified -vNN with NN > frameworkApi (values-v31, color-v31, ...) are dropped: they reference
    //     framework attrs/colors aapt cannot resolve; the unqualified default resources remain;
    //  b) <id name="x"/> (aapt2 shorthand)                   -> <item type="id" name="x"/>
    //  c) <macro name="m">v</macro> (aapt2) : deleted, and every @macro/m reference is replaced by v
    //  d) <dimen name="d">30%</dimen>                       -> <item type="dimen" format="fraction" name="d">
    //  e) <attr name="android:X" format="..."/> in a styleable: the format is dropped (aapt v1 calls it a redefinition)
    //  f) <attr name="android:X"/> in a styleable where X is newer than the framework (android:lStar):
    //     -> <attr name="android_X" format="..."/>; the generated R field is still Styleable_android_X, the array
    //     slot just holds an app attr id; android:X="..." attributes in XML files are removed
    //  g) @id/x in layout/menu/xml files (aapt2 allows forward references) -> @+id/x
    //  h) files named $x (inline resources aapt2 extracted, aapt v1 allows only [a-z0-9_.]) -> aapt_inline_x, and refs
    //  i) <aapt:attr name="android:drawable">...</aapt:attr> inline resources -> own file <parent>__aapt_N.xml
    // The same filter runs over a copy of the app's res (written for aapt2 too).
    static class Filter {
        final int fwApi;
        final Set<String> fwAttrs;
        final Map<String, String> macros = new HashMap<>();
        final Map<String, Integer> counts = new TreeMap<>();

        Filter(int fwApi, Set<String> fwAttrs) { this.fwApi = fwApi; this.fwAttrs = fwAttrs; }

        void count(String what, int n) { if (n > 0) counts.merge(what, n, Integer::sum); }

        /**
         * Examples with frameworkApi 29: values-night-v31 is too new; values-v21, drawable-hdpi
         * and layout-sw600dp are not, since a part must be v and digits only.
         */
        boolean tooNew(String dirName) {
            for (String q : dirName.split("-")) {
                Matcher m = Pattern.compile("v(\\d+)").matcher(q);
                if (m.matches() && Integer.parseInt(m.group(1)) > fwApi) return true;
            }
            return false;
        }

        /**
         * A later definition of a name replaces an earlier one, and the app's res is read last, so
         * its macros win.
         */
        void collectMacros(Path res) throws IOException {
            if (!Files.isDirectory(res)) return;
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
                for (Path d : ds) for (Path f : list(d)) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL).matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }

        String expandMacros(String s) {
            // Up to ten rounds, so macros that refer to macros expand; a cycle ends after ten
            // rounds with @macro/ left in. An undefined name throws.
            for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
                    // quoteReplacement keeps $ and \ in a macro value literal.
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                s = sb.toString();
            }
            return s;
        }

        void apply(Path res) throws Exception {
            for (Path d : list(res)) {
                String dn = d.getFileName().toString();
                if (tooNew(dn)) { count("dropped -vNN dirs (NN > " + fwApi + ")", 1); deleteTree(d); continue; }
                boolean values = dn.equals("values") || dn.startsWith("values-");
                for (Path f : list(d)) {
                    if (f.getFileName().toString().contains("$")) {   // aapt2-extracted inline resources: aapt v1 rejects '$'
                        // Every '$' is replaced: $ic_x__0.xml becomes aapt_inline_ic_x__0.xml, the
                        // same name the reference rewrite below produces.
                        Path t = f.resolveSibling(f.getFileName().toString().replace("$", "aapt_inline_"));
                        Files.move(f, t);
                        f = t;
                        count("h) '$' file names renamed", 1);
                    }
                    if (!values && f.toString().endsWith(".xml"))
                        count("i) inline <aapt:attr> extracted", extractInlineXml(f, dn.split("-")[0]));
                }
                for (Path f : list(d)) {                              // includes the files extracted just now
                    if (!f.toString().endsWith(".xml")) continue;
                    String s = Files.readString(f), o = s;
                    // Turns @drawable/$x into @drawable/aapt_inline_x to match the renamed files.
                    if (s.contains("/$")) s = s.replaceAll("(@[a-z]+/)\\$", "$1aapt_inline_");
                    if (values) {
                        s = replaceCount(s, "<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>", "b) <id/> -> <item type=id/>");
                        s = replaceCount(s, "\\s*<macro name=\"[^\"]+\">.*?</macro>", "", "c) <macro> removed");
                        s = replaceCount(s, "<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>", "d) fraction dimen");
                        // Both attribute orders are rewritten.
                        s = replaceCount(s, "<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"", "e) format on android: attr");
                        s = replaceCount(s, "<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"", "e) format on android: attr");
                        Matcher m = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>").matcher(s);
                        StringBuilder sb = new StringBuilder();
                        while (m.find()) {
                            // A skipped match stays in the text: appendReplacement copies
                            // everything since its last call.
                            if (fwAttrs.contains(m.group(1))) continue;
                            count("f) styleable android:" + m.group(1) + " -> android_" + m.group(1), 1);
                            m.appendReplacement(sb, "<attr name=\"android_$1\" format=\"float|integer|boolean|color|dimension|fraction|string|reference\"/>");
                        }
                        m.appendTail(sb);
                        s = sb.toString();
                        // style items for framework attrs the framework-res does not have
                        m = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(s);
                        sb = new StringBuilder();
                        while (m.find()) {
                            if (fwAttrs.contains(m.group(1))) continue;
                            count("f) style item android:" + m.group(1) + " removed", 1);
                            m.appendReplacement(sb, "");
                        }
                        m.appendTail(sb);
                        s = sb.toString();
                    } else {
                        // Only double-quoted references, as attribute values are written.
                        s = replaceCount(s, "\"@id/", "\"@+id/", "g) @id/ -> @+id/ in xml files");
                        s = stripUnknownAndroidAttrs(s);
                    }
                    // Counted once per file, not per reference.
                    if (s.contains("@macro/")) { s = expandMacros(s); count("c) @macro/ references expanded in files", 1); }
                    if (!s.equals(o)) Files.writeString(f, s);
                }
            }
        }

        /** removes android:X="..." attributes whose X the framework-res does not define (android:lStar ...). */
        String stripUnknownAndroidAttrs(String s) {
            // The leading whitespace goes with the attribute; attributes the framework defines
            // stay.
            Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                if (fwAttrs.contains(m.group(1))) continue;
                count("f) attribute android:" + m.group(1) + " removed", 1);
                m.appendReplacement(sb, "");
            }
            m.appendTail(sb);
            return sb.toString();
        }

        /**
         * aapt2's inline resources: <aapt:attr name="android:drawable"><vector .../></aapt:attr> becomes a file of its
         * own (aapt2 names it $parent__N; aapt v1 only allows [a-z0-9_.]) referenced from the parent's attribute.
         */
        int extractInlineXml(Path file, String type) throws Exception {
            String text = Files.readString(file);
            // A cheap text check spares parsing files without the aapt namespace.
            if (!text.contains("http://schemas.android.com/aapt")) return 0;
            Document doc = parseXml(file);
            Element root = doc.getDocumentElement();
            String base = file.getFileName().toString().replaceAll("\\.xml$", "");
            int n = 0;
            // Each round takes an aapt:attr with none nested inside, so an outer one is extracted
            // after its inner file and already refers to it; the loop ends when none is left.
            while (true) {
                NodeList l = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
                Element inner = null;                                  // innermost first
                for (int i = 0; i < l.getLength() && inner == null; i++) {
                    Element e = (Element) l.item(i);
                    if (e.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr").getLength() == 0) inner = e;
                }
                if (inner == null) break;
                Element content = null;
                for (Node c = inner.getFirstChild(); c != null; c = c.getNextSibling())
                    if (c instanceof Element) { content = (Element) c; break; }
                // Example: inside ic_x.xml the new files are ic_x__aapt_0.xml, ic_x__aapt_1.xml
                // and so on.
                String name = base + "__aapt_" + n++;
                Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element copy = (Element) nd.importNode(content, true);
                // Copies the root's namespace declarations so prefixes such as android: still
                // resolve in the new file.
                NamedNodeMap ra = root.getAttributes();
                for (int i = 0; i < ra.getLength(); i++) {
                    Attr a = (Attr) ra.item(i);
                    if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()) && !copy.hasAttribute(a.getName()))
                        copy.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
                }
                nd.appendChild(copy);
                writeXml(nd, file.resolveSibling(name + ".xml"));
                Element parent = (Element) inner.getParentNode();
                String attr = inner.getAttribute("name");
                String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
                // For example, name="android:drawable" sets
                // android:drawable="@drawable/ic_x__aapt_0" on the parent, in the namespace the
                // root binds to the prefix.
                parent.setAttributeNS(prefix == null ? null : root.lookupNamespaceURI(prefix), attr, "@" + type + "/" + name);
                parent.removeChild(inner);
            }
            writeXml(doc, file);
            return n;
        }

        String replaceCount(String s, String regex, String repl, String what) {
            // DOTALL lets .*? in the macro pattern span lines.
            Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(s);
            int n = 0;
            StringBuilder sb = new StringBuilder();
            while (m.find()) { n++; m.appendReplacement(sb, repl); }
            m.appendTail(sb);
            count(what, n);
            return sb.toString();
        }
    }

    static Set<String> frameworkAttrs() throws Exception {
        // public attrs of the framework-res.apk given to aapt -I
        Process p = new ProcessBuilder(o("aapt"), "dump", "resources", o("framework")).redirectErrorStream(true).start();
        Set<String> s = new HashSet<>();
        Pattern pat = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+)");
        // All output is read before waitFor(), so a full pipe cannot stall aapt.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = pat.matcher(line);
                if (m.find()) s.add(m.group(1));
            }
        }
        // Fewer than 1000 names is taken as a wrong file or unreadable output.
        if (p.waitFor() != 0 || s.size() < 1000) throw new IllegalStateException("cannot read attrs of " + o("framework"));
        return s;
    }

    // ---------------------------------------------------------------- manifest merge (minimal)
    // AGP's manifest merger is not available here. This covers what matters under Robolectric: library
    // <uses-permission>/<permission> and <application> components (activities, services, receivers, providers,
    // meta-data) are added unless the app declares the same android:name; children (meta-data) of a component both
    // declare (androidx.startup's InitializationProvider) are merged; tools:node="remove" on an app element removes
    // it (e.g. <meta-data android:name="app.rive.runtime.kotlin.RiveInitializer" tools:node="remove"/>);
    // ${applicationId} is replaced; tools:* attributes are dropped.
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android", TOOLS_NS = "http://schemas.android.com/tools";

    /**
     * Set by mergeManifests before key() reads it.
     */
    static String APP_PKG;

    static String mergeManifests(Path appManifest, List<Lib> libs, String pkg) throws Exception {
        APP_PKG = pkg;
        Document app = parseXml(appManifest);
        Element root = app.getDocumentElement();
        // The package attribute always becomes pkg, which is the package option when one is given.
        root.setAttribute("package", pkg);
        Element application = firstChild(root, "application");
        if (application == null) { application = app.createElement("application"); root.appendChild(application); }
        Set<String> removed = new HashSet<>();
        for (Element e : descendants(root))
            if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) removed.add(key(e, pkg));
        int added = 0;
        for (Lib l : libs) {
            Path m = l.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element lroot = parseXml(m).getDocumentElement();
            String lpkg = lroot.getAttribute("package");
            for (Element e : children(lroot)) {
                if (!Set.of("uses-permission", "permission").contains(e.getTagName())) continue;
                // Permissions go before <application>.
                if (find(root, e, lpkg, pkg) == null && !removed.contains(key(e, lpkg))) { root.insertBefore(app.importNode(e, true), application); added++; }
            }
            Element lapp = firstChild(lroot, "application");
            if (lapp == null) continue;
            for (Element e : children(lapp)) {
                if (!Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library", "property").contains(e.getTagName())) continue;
                if (removed.contains(key(e, lpkg))) continue;
                Element mine = find(application, e, lpkg, pkg);
                // Relative names are made absolute with the library's package, since in the merged
                // manifest they would resolve against the app's.
                if (mine == null) { application.appendChild(absolutize((Element) app.importNode(e, true), lpkg)); added++; continue; }
                // Only meta-data children are merged; any other child the library declares on a
                // shared component is dropped.
                for (Element c : children(e))           // merge meta-data of a component declared by both
                    if (c.getTagName().equals("meta-data") && !removed.contains(key(c, lpkg)) && find(mine, c, lpkg, pkg) == null)
                        mine.appendChild(app.importNode(c, true));
            }
        }
        for (Element e : descendants(root))
            if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) e.getParentNode().removeChild(e);
        for (Element e : descendants(root)) {
            NamedNodeMap as = e.getAttributes();
            // Backwards, since removing an attribute shifts the indices after it.
            for (int i = as.getLength() - 1; i >= 0; i--) {
                Attr a = (Attr) as.item(i);
                if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().equals("xmlns:tools"))) e.removeAttributeNode(a);
                else if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", pkg));
            }
        }
        System.out.println("[android-resources] manifest: " + added + " elements merged in from library manifests");
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(app), new StreamResult(w));
        return w.toString();
    }

    static Element absolutize(Element e, String lpkg) {
        String n = e.getAttributeNS(ANDROID_NS, "name");
        // meta-data names are not class names and stay as written.
        if (n.startsWith(".") && !e.getTagName().equals("meta-data")) e.setAttributeNS(ANDROID_NS, "android:name", lpkg + n);
        return e;
    }

    static String key(Element e, String pkg) {
        // Example: <activity android:name=".Main"/> from package com.x gives
        // "activity|com.x.Main".
        String n = e.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", APP_PKG);
        if (n.startsWith(".") && !e.getTagName().equals("meta-data")) n = pkg + n;
        return e.getTagName() + "|" + n;
    }

    static Element find(Element parent, Element like, String likePkg, String pkg) {
        String k = key(like, likePkg);
        for (Element c : children(parent)) if (key(c, pkg).equals(k)) return c;
        return null;
    }

    static Element firstChild(Element p, String tag) {
        for (Element c : children(p)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element p) {
        List<Element> r = new ArrayList<>();
        for (Node c = p.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) r.add((Element) c);
        return r;
    }

    static List<Element> descendants(Element p) {
        List<Element> r = new ArrayList<>();
        // Excludes p itself; copied to a list because the NodeList is live and elements are
        // removed while iterating.
        NodeList l = p.getElementsByTagName("*");
        for (int i = 0; i < l.getLength(); i++) r.add((Element) l.item(i));
        return r;
    }

    static Document parseXml(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static void writeXml(Document d, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(d), new StreamResult(f.toFile()));
    }

    // ---------------------------------------------------------------- aapt invocation and resource id pinning
    static List<String> aapt(List<Lib> libs, Path appRes, Path apk, Path genDir, Path assets) {
        // -f overwrites the output apk; --auto-add-overlay lets later -S dirs add resources the
        // first one lacks.
        List<String> cmd = new ArrayList<>(List.of(o("aapt"), "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", o("mergedManifest"), "-I", o("framework"), "-F", apk.toString(), "-A", assets.toString()));
        // Only pass 2 writes R.java, under basePackage, and R.txt into the apk's directory.
        if (genDir != null) cmd.addAll(List.of("-J", genDir.toString(), "--custom-package", o("basePackage"), "--output-text-symbols", apk.getParent().toString()));
        cmd.add("-S"); cmd.add(appRes.toString());                  // first -S wins over the later ones
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        return cmd;
    }

    /** type -> (resource name as written in res/, e.g. Theme.Mirror) -> id, from `aapt dump resources`. */
    static Map<String, Map<String, Long>> dumpResources(Path apk) throws Exception {
        Process p = new ProcessBuilder(o("aapt"), "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        Map<String, Map<String, Long>> r = new TreeMap<>();
        // Matches lines like "spec resource 0x7f040001 com.x:attr/colorPrimary: flags=..."; group
        // 3 stops at ':' so dotted names stay whole.
        Pattern pat = Pattern.compile("spec resource 0x(\\w+) [^:]+:(\\w+)/([^:]+):");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = in.readLine()) != null; ) {
                Matcher m = pat.matcher(line);
                if (m.find()) r.computeIfAbsent(m.group(2), k -> new LinkedHashMap<>()).put(m.group(3), Long.parseLong(m.group(1), 16));
            }
        }
        if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources " + apk + " failed");
        return r;
    }

    static Map<String, Map<String, Long>> readPublic(Path res) throws IOException {
        Map<String, Map<String, Long>> r = new TreeMap<>();
        if (!Files.isDirectory(res)) return r;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                // Needs the attributes in the order type, name, id.
                Matcher m = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"([^\"]+)\"\\s+id=\"0x(\\w+)\"").matcher(Files.readString(f));
                while (m.find()) r.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>()).put(m.group(2), Long.parseLong(m.group(3), 16));
            }
        }
        return r;
    }

    /** type -> R field name -> id (int fields only; styleable excluded). */
    static Map<String, Map<String, Long>> readCommittedR(Path file) throws IOException {
        Map<String, Map<String, Long>> r = new TreeMap<>();
        // Comments go first so class or field text inside them is not read.
        String src = Files.readString(file).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(src);
        List<int[]> spans = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (cls.find()) { names.add(cls.group(1)); spans.add(new int[]{cls.end(), 0}); }
        // Each span runs from a class's '{' to the next class header; the outer R's span is
        // skipped below.
        for (int i = 0; i < spans.size(); i++) spans.get(i)[1] = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
        for (int i = 0; i < names.size(); i++) {
            String type = names.get(i);
            if (type.equals("R") || type.equals("styleable")) continue;
            // Plain int fields only, hex or decimal; int[] never matches.
            Matcher f = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x\\w+|\\d+)\\s*;").matcher(src.substring(spans.get(i)[0], spans.get(i)[1]));
            while (f.find()) r.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2)));
        }
        return r;
    }

    static String generatePins(Map<String, Map<String, Long>> all, Map<String, Map<String, Long>> pinned,
                               Map<String, Map<String, Long>> committed) {
        // type ids: from public.xml, else from the committed R.java, else the first free one; never 0x01 unless attr
        Map<String, Integer> typeId = new TreeMap<>();
        Set<Integer> used = new HashSet<>();
        // public.xml comes first, so its type id wins over the committed R.java's.
        for (Map<String, Map<String, Long>> src : List.of(pinned, committed))
            for (Map.Entry<String, Map<String, Long>> e : src.entrySet()) {
                if (typeId.containsKey(e.getKey()) || e.getValue().isEmpty()) continue;
                // The type id is bits 16-23 of the first id seen: 0x7f040012 gives 0x04.
                int t = (int) ((e.getValue().values().iterator().next() >> 16) & 0xff);
                if (t == 1 && !e.getKey().equals("attr")) {
                    System.out.println("[android-resources] WARNING: " + e.getKey() + " has type id 0x01 in " + (src == pinned ? "public.xml" : "R.java")
                            + "; aapt v1 only allows attr there, so R." + e.getKey() + ".* ids cannot be kept");
                    continue;
                }
                // A type id already used by another type is not reused; this type gets a free one
                // below.
                if (used.add(t)) typeId.put(e.getKey(), t);
            }
        boolean attrFirst = Integer.valueOf(1).equals(typeId.get("attr"));
        int next = attrFirst ? 2 : 2;
        // all is a TreeMap, so free ids go to types in name order and stay the same between runs.
        for (String type : all.keySet()) {
            if (typeId.containsKey(type)) continue;
            // attr takes 0x01 only when no pinned type holds it; other types start looking at
            // 0x02, so 0x01 never holds anything else.
            if (type.equals("attr") && !used.contains(1)) { typeId.put(type, 1); used.add(1); continue; }
            while (used.contains(next)) next++;
            typeId.put(type, next);
            used.add(next);
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/AndroidResources.java -->\n<resources>\n");
        int extra = 0, typesPinned = 0;
        for (String type : all.keySet()) {
            Map<String, Long> have = pinned.getOrDefault(type, Map.of());
            // Ids public.xml already gives this type; a committed id equal to one of them is
            // skipped.
            Set<Long> taken = new HashSet<>(have.values());
            Map<String, String> byField = new HashMap<>();          // R field name -> resource name
            // R field names use '_' for '.' and '-': Theme.Mirror is field Theme_Mirror.
            for (String n : all.get(type).keySet()) byField.put(n.replace('.', '_').replace('-', '_'), n);
            // Example: type id 0x04 gives prefix 0x7f040000.
            long prefix = 0x7f000000L | ((long) typeId.get(type) << 16);
            boolean any = !have.isEmpty();
            for (Map.Entry<String, Long> f : committed.getOrDefault(type, Map.of()).entrySet()) {
                String name = byField.get(f.getKey());
                long id = f.getValue();
                // Skipped: fields with no resource here, names public.xml already pins, ids
                // outside this type's prefix, ids already taken.
                if (name == null || have.containsKey(name) || (id & 0xffff0000L) != prefix || !taken.add(id)) continue;
                sb.append("  <public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"0x").append(Long.toHexString(id)).append("\"/>\n");
                extra++;
                any = true;
            }
            // public.xml entries or committed pins already fix the type id; otherwise the first
            // listed resource is pinned at the lowest free id.
            if (!any) {   // pin one entry so the type gets its id
                long id = prefix;
                while (taken.contains(id)) id++;
                String name = all.get(type).keySet().iterator().next();
                sb.append("  <public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"0x").append(Long.toHexString(id)).append("\"/>\n");
                typesPinned++;
            }
        }
        sb.append("</resources>\n");
        System.out.printf("[android-resources] type ids %s; pinned %d more committed R ids and %d types%n", typeId, extra, typesPinned);
        return sb.toString();
    }

    // ---------------------------------------------------------------- committed R check
    static void checkCommittedR(Path committed, Path rTxt) throws IOException {
        Map<String, String> table = new HashMap<>();   // "attr/floatMax" -> "0x7f0401f7"; "styleable/X" -> "0x..,0x.."
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps an array's "{ 0x.., 0x.. }" whole in f[3].
            String[] f = line.split(" ", 4);            // int attr floatMax 0x7f0401f7 | int[] styleable X { 0x.., 0x.. }
            // "{ 0x7f040001, 0x7f040002 }" becomes "0x7f040001,0x7f040002".
            if (f.length == 4) table.put(f[1] + "/" + f[2], f[3].replaceAll("[{} ]", "").toLowerCase());
        }
        String src = Files.readString(committed).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(src);
        List<String> names = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        while (cls.find()) { names.add(cls.group(1)); starts.add(cls.end()); }
        List<String> bad = new ArrayList<>(), missing = new ArrayList<>(), typeOne = new ArrayList<>();
        int checked = 0;
        for (int i = 0; i < names.size(); i++) {
            String type = names.get(i), body = src.substring(starts.get(i), i + 1 < starts.size() ? starts.get(i + 1) : src.length());
            Matcher f = Pattern.compile("static\\s+(?:final\\s+)?int(\\[])?\\s+(\\w+)\\s*=\\s*([^;]+);").matcher(body);
            while (f.find()) {
                String key = type + "/" + f.group(2);
                String want = table.get(key);
                String have = f.group(3).replaceAll("[{}\\s]", "").toLowerCase();
                checked++;
                // styleable arrays are counted but never compared.
                if (type.equals("styleable")) continue;
                if (want == null) missing.add("R." + type + "." + f.group(2));
                else if (!normalizeIds(want).equals(normalizeIds(have))) {
                    String msg = "R." + type + "." + f.group(2) + ": committed " + have + ", resource table " + want;
                    // Mismatches at type 0x01 outside attr only warn: generatePins cannot keep
                    // them.
                    if (have.startsWith("0x7f01") && !type.equals("attr")) typeOne.add(msg); else bad.add(msg);
                }
            }
        }
        if (!missing.isEmpty())
            System.out.println("[android-resources] WARNING: " + missing.size() + " fields of " + committed
                    + " name resources that do not exist here (different library versions?): " + abbreviate(missing));
        if (!typeOne.isEmpty())
            System.out.println("[android-resources] WARNING: " + typeOne.size() + " ids of resource type 0x01 cannot be kept"
                    + " (aapt v1 requires type 0x01 to be attr or empty): " + abbreviate(typeOne));
        // strictR makes missing fields and type-0x01 mismatches fatal as well.
        if (!bad.isEmpty() || (Boolean.parseBoolean(opt.getOrDefault("strictR", "false")) && !(missing.isEmpty() && typeOne.isEmpty())))
            throw new IllegalStateException("the committed " + committed + " disagrees with the resource table aapt built"
                    + " (pin the ids in res/values/public.xml):\n  " + String.join("\n  ", bad));
        System.out.println("[android-resources] " + (checked - missing.size() - typeOne.size()) + " of " + checked + " fields of "
                + committed + " match the resource table");
    }

    static String abbreviate(List<String> l) {
        return l.size() <= 8 ? String.join(", ", l) : String.join(", ", l.subList(0, 8)) + ", ...";
    }

    static String normalizeIds(String s) {
        // Empty pieces are dropped: "0x10,,20" gives "16,20".
        return Arrays.stream(s.split(",")).filter(x -> !x.isEmpty())
                .map(x -> x.startsWith("0x") ? Long.toString(Long.parseLong(x.substring(2), 16)) : x)
                .collect(Collectors.joining(","));
    }

    // ---------------------------------------------------------------- small helpers
    static String manifestPackage(String manifest) {
        // DOTALL lets package sit on a later line of the tag; \b stops it matching inside a longer
        // attribute name. Returns null if absent.
        Matcher m = Pattern.compile("<manifest[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    static List<Path> readList(String file) throws IOException {
        List<Path> r = new ArrayList<>();
        // An empty name or a missing file gives an empty list.
        if (file.isEmpty() || !Files.exists(Paths.get(file))) return r;
        // Accepts one path per line as well as separator-joined lists; entries not ending in .aar
        // are skipped.
        for (String s : Files.readString(Paths.get(file)).split("[\n" + File.pathSeparator + "]"))
            if (!s.isBlank() && s.trim().endsWith(".aar")) r.add(Paths.get(s.trim()));
        return r;
    }

    static void run(List<String> cmd) throws Exception {
        // inheritIO puts aapt's messages in the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed (exit " + p.exitValue() + "): " + String.join(" ", cmd));
    }

    static void writeJava(Path root, String pkg, String cls, String src) throws IOException {
        Path f = root.resolve(pkg.replace('.', '/')).resolve(cls + ".java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
    }

    static List<Path> list(Path d) throws IOException {
        // Sorted, so processing order and generated names do not depend on the file system.
        try (Stream<Path> s = Files.list(d)) { return s.sorted().collect(Collectors.toList()); }
    }

    static boolean isEmpty(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else if (overwrite || !Files.exists(t)) Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order deletes children before their directory.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
