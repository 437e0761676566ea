/*
 * Command-line build helper with two steps used in order. prepare reads a generated R.java and a
 * res folder and writes public.xml, ids.xml and, when needed, an attr anchor that pin shipped
 * resources to their R.java ids, moving the type at 0x01 to a free type id; it prints swap.a and
 * swap.b. swap then exchanges those two type ids in a built apk's resources.arsc and compiled XML,
 * and in text files. The swap rewrites fields in place and only reorders chunks, so each file
 * keeps its size.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper (run with the JDK's single-file launcher: java tools/ResIds.java CMD ...).
 *
 * aapt1 honours res/values/public.xml, except that type id 0x01 must be "attr"
 * ("First type is not attr!"). A hand-written R.java made by aapt2 has anim (or another
 * type) at 0x01. So:
 *   prepare R.java outResDir props resDir
 *                              -> outResDir/values/{public.xml,ids.xml,attr_anchor.xml}; only the
 *                                 resources that resDir ships are pinned (ids all, via ids.xml); the
 *                                 type that R.java has at 0x01 is parked at a free type id P
 *                                 and attr is pinned at 0x01; prints "swap.a=0x01 swap.b=P"
 *   swap A B in.ap_ out.ap_ [text files/dirs...]
 *                              -> exchanges type ids A and B in resources.arsc and in every
 *                                 compiled XML of the apk, and "0x7fAA"/"0x7fBB" in text files
 *                                 (aapt's generated R.java files and R.txt).
 */
public class ResIds {
    /**
     * Arguments are positional: a[0] is the command; swap takes A, B, input apk, output apk and
     * then any text paths. Integer.decode accepts both 0x01 and 1.
     */
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "prepare": prepare(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]), Paths.get(a[4])); break;
            case "swap": {
                int ta = Integer.decode(a[1]), tb = Integer.decode(a[2]);
                List<Path> texts = new ArrayList<>();
                for (int i = 5; i < a.length; i++) texts.add(Paths.get(a[i]));
                swapApk(ta, tb, Paths.get(a[3]), Paths.get(a[4]));
                // Text files are rewritten only after the apk has been written.
                for (Path t : texts) swapText(ta, tb, t);
                break;
            }
            default: throw new IllegalArgumentException(a[0]);
        }
    }

    // ---------------------------------------------------------------- prepare
    static final Pattern CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
    /**
     * Matches int field declarations in hex or decimal, e.g. int go_back = 0x7f080042; the value
     * is kept as written for Long.decode.
     */
    static final Pattern FIELD = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|-?\\d+)\\s*;");

    /**
     * Captures element and name of value resources, e.g. <string name="app_name" gives string and
     * app_name.
     */
    static final Pattern VALUE = Pattern.compile("<(\\w+)\\s+name=\"([^\"]+)\"");

    /** "type/field" -> resource name of everything under resDir: files by folder type, values by element name. */
    static Map<String, String> shipped(Path resDir) throws IOException {
        // Folder qualifiers are dropped by splitting at the first hyphen, so drawable-hdpi counts
        // as drawable, and a file's name up to its first dot is the resource name. In values files
        // every element with a name attribute counts, keyed by element name; dots become
        // underscores in the key to match R fields, while the value keeps the dotted name, e.g.
        // Theme.App is keyed style/Theme_App.
        Map<String, String> out = new HashMap<>();
        try (Stream<Path> s = Files.walk(resDir)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String type = f.getParent().getFileName().toString().split("-")[0], file = f.getFileName().toString();
                if (!type.equals("values")) { out.put(type + "/" + file.substring(0, file.indexOf('.')), file.substring(0, file.indexOf('.'))); continue; }
                Matcher m = VALUE.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) out.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
            }
        }
        return out;
    }

    static void prepare(Path rJava, Path outRes, Path propsOut, Path resDir) throws IOException {
        Map<String, String> ships = shipped(resDir);
        Map<String, Map<String, Integer>> byType = new TreeMap<>();
        String cls = null;
        // A class line other than R sets the current type; int fields before the first such class
        // are ignored because cls is still null.
        for (String line : Files.readAllLines(rJava, StandardCharsets.UTF_8)) {
            Matcher m = CLASS.matcher(line);
            if (m.find() && !m.group(1).equals("R")) { cls = m.group(1); continue; }
            m = FIELD.matcher(line);
            if (cls != null && m.find()) {
                // Decoded as long and cast to int, so the 32-bit id is kept for hex values above
                // the int range.
                long v = Long.decode(m.group(2));
                byType.computeIfAbsent(cls, k -> new TreeMap<>()).put(m.group(1), (int) v);
            }
        }
        // Maps each type byte (bits 16 to 23) to its type name, e.g. 0x7f080042 gives 0x08. Every
        // id must be in package 0x7f, and two types sharing a byte is an error.
        Map<Integer, String> typeOfByte = new TreeMap<>();
        for (var e : byType.entrySet())
            for (int id : e.getValue().values()) {
                if ((id >>> 24) != 0x7f) throw new IllegalStateException("not an app id: " + e.getKey() + " " + Integer.toHexString(id));
                String prev = typeOfByte.put((id >> 16) & 0xff, e.getKey());
                if (prev != null && !prev.equals(e.getKey())) throw new IllegalStateException("two types share type id " + ((id >> 16) & 0xff) + ": " + prev + ", " + e.getKey());
            }
        // When a type other than attr holds 0x01, park becomes the lowest free type byte from 2
        // up; with bytes 1 to 5 taken, park is 6. park stays 0 when no move is needed.
        String first = typeOfByte.get(1);
        int park = 0;
        if (first != null && !first.equals("attr")) {
            park = 2;
            while (typeOfByte.containsKey(park)) park++;
        }
        Path values = outRes.resolve("values");
        Files.createDirectories(values);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java by tools/ResIds.java -->\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (var e : byType.entrySet()) {
            for (var f : e.getValue().entrySet()) {
                String name = f.getKey();
                // Every id is pinned under its field name; other types are pinned only if
                // shipped() found them, using the shipped name so dotted names come back.
                if (!e.getKey().equals("id")) {
                    name = ships.get(e.getKey() + "/" + f.getKey());
                    if (name == null) continue;
                }
                int id = f.getValue();
                // Replaces only the type byte: with park 6, 0x7f01000a becomes 0x7f06000a.
                if (((id >> 16) & 0xff) == 1 && park != 0) id = (id & 0xff00ffff) | (park << 16);
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", e.getKey(), name, id));
                if (e.getKey().equals("id")) ids.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", f.getKey()));
            }
        }
        // The anchor is written only when the old 0x01 type was parked, so attr takes 0x7f010000.
        if (park != 0) {
            // aapt1 needs type 0x01 == attr: pin it with one app attr
            pub.append("  <public type=\"attr\" name=\"aapt1_attr_anchor\" id=\"0x7f010000\"/>\n");
            Files.writeString(values.resolve("attr_anchor.xml"),
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n  <attr name=\"aapt1_attr_anchor\" format=\"boolean\"/>\n</resources>\n");
        }
        pub.append("</resources>\n");
        ids.append("</resources>\n");
        Files.writeString(values.resolve("public.xml"), pub);
        Files.writeString(values.resolve("ids.xml"), ids);
        // With no park, swap.b equals swap.a, so a swap with these values exchanges a type with
        // itself; swap.needed is printed only when a park happened.
        String props = park != 0
                ? String.format("swap.a=0x01%nswap.b=0x%02x%nswap.needed=true%n", park)
                : String.format("swap.a=0x01%nswap.b=0x01%n");
        // A null propsOut skips the file; the values are still printed.
        if (propsOut != null) Files.writeString(propsOut, props);
        System.out.print(props);
    }

    // ---------------------------------------------------------------- swap
    static int A, B;

    static int remap(int resId) {
        // Ids outside package 0x7f, such as framework ids, pass through; inside it only a type
        // byte equal to A or B changes.
        if ((resId >>> 24) != 0x7f) return resId;
        int t = (resId >> 16) & 0xff;
        if (t == A) return (resId & 0xff00ffff) | (B << 16);
        if (t == B) return (resId & 0xff00ffff) | (A << 16);
        return resId;
    }

    static int remapType(int t) { return t == A ? B : t == B ? A : t; }

    /**
     * Res_value data types whose data holds a resource id: reference, attribute, dynamic reference
     * and dynamic attribute.
     */
    static boolean isRef(int dataType) { return dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08; }

    static void swapApk(int a, int b, Path in, Path out) throws IOException {
        A = a; B = b;
        int[] counts = new int[2];
        try (ZipFile zf = new ZipFile(in.toFile());
             ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
            // Entries are copied in their original order; only resources.arsc and compiled XML are
            // changed.
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] data = zf.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) { data = swapArsc(data); counts[0]++; }
                else if (e.getName().endsWith(".xml") && isBinaryXml(data)) { swapXml(data); counts[1]++; }
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry needs size, compressed size and CRC before putNextEntry; deflated
                // entries are recompressed and get these computed by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32(); crc.update(data);
                    n.setSize(data.length); n.setCompressedSize(data.length); n.setCrc(crc.getValue());
                }
                zos.putNextEntry(n);
                zos.write(data);
                zos.closeEntry();
            }
        }
        System.out.printf("swapped type ids 0x%02x <-> 0x%02x: %d arsc, %d compiled xml%n", a, b, counts[0], counts[1]);
    }

    static ByteBuffer le(byte[] d) { return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN); }

    /**
     * Chunk type 0x0003 with a header size of 8 marks a compiled XML file.
     */
    static boolean isBinaryXml(byte[] d) { return d.length >= 8 && (le(d).getShort(0) & 0xffff) == 0x0003 && (le(d).getShort(2) & 0xffff) == 8; }

    static void fixValue(ByteBuffer bb, int valuePos) {          // Res_value: size u16, res0 u8, dataType u8, data u32
        // In a Res_value, offset 3 holds the data type and offset 4 the data.
        int dataType = bb.get(valuePos + 3) & 0xff;
        if (isRef(dataType)) bb.putInt(valuePos + 4, remap(bb.getInt(valuePos + 4)));
    }

    static byte[] swapArsc(byte[] d) {
        ByteBuffer bb = le(d);
        // 0x0002 is the resource table chunk; its header size is where the first child chunk
        // starts.
        if ((bb.getShort(0) & 0xffff) != 0x0002) throw new IllegalStateException("not a resource table");
        int pos = bb.getShort(2) & 0xffff;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(d, 0, pos);
        while (pos < d.length) {
            // The size at offset 4 moves pos to the next chunk; only package chunks (0x0200) are
            // rewritten.
            int type = bb.getShort(pos) & 0xffff, size = bb.getInt(pos + 4);
            byte[] chunk = Arrays.copyOfRange(d, pos, pos + size);
            if (type == 0x0200) chunk = swapPackage(chunk);
            out.write(chunk, 0, chunk.length);
            pos += size;
        }
        byte[] r = out.toByteArray();
        // Since bytes are only changed in place or moved, any size change means the table was
        // misread.
        if (r.length != d.length) throw new IllegalStateException("size changed");
        return r;
    }

    static byte[] swapPackage(byte[] p) {
        ByteBuffer bb = le(p);
        int headerSize = bb.getShort(2) & 0xffff;
        int pkgId = bb.getInt(8);
        // Only the app package, id 0x7f, is rewritten.
        if (pkgId != 0x7f) return p;
        // Offset 268 is past the chunk header (8), the package id (4) and the 256-byte name; the
        // field there is where the type string pool starts within the package.
        int typeStrings = bb.getInt(8 + 4 + 256);
        // type string i is the name of type id i+1: exchange offsets A-1 and B-1
        int sp = typeStrings;
        if ((bb.getShort(sp) & 0xffff) != 0x0001) throw new IllegalStateException("type strings");
        int spHeader = bb.getShort(sp + 2) & 0xffff, count = bb.getInt(sp + 8);
        // Type id A needs string index A-1, so both ids must be at most the pool's string count.
        if (Math.max(A, B) > count) throw new IllegalStateException("type id beyond type string pool: " + count);
        // Exchanging two offsets can break the pool's sorted order, so the flag is cleared.
        bb.putInt(sp + 16, bb.getInt(sp + 16) & ~1);            // clear SORTED flag
        // The offset array follows the pool header, entry i at spHeader + 4*i; with A=1 and B=6,
        // entries 0 and 5 are exchanged.
        int oa = sp + spHeader + 4 * (A - 1), ob = sp + spHeader + 4 * (B - 1);
        int t = bb.getInt(oa); bb.putInt(oa, bb.getInt(ob)); bb.putInt(ob, t);

        // walk sub-chunks: type specs and types; regroup them in ascending type id order
        int pos = headerSize;
        List<int[]> chunks = new ArrayList<>();               // {start, size, typeId or -1}
        while (pos < p.length) {
            int ct = bb.getShort(pos) & 0xffff, size = bb.getInt(pos + 4);
            int tid = -1;
            if (ct == 0x0202) {                                   // RES_TABLE_TYPE_SPEC_TYPE
                // The type id byte at offset 8 of spec and type chunks is rewritten in place.
                tid = remapType(bb.get(pos + 8) & 0xff);
                bb.put(pos + 8, (byte) tid);
            } else if (ct == 0x0201) {                            // RES_TABLE_TYPE_TYPE
                tid = remapType(bb.get(pos + 8) & 0xff);
                bb.put(pos + 8, (byte) tid);
                swapTypeChunk(bb, pos);
            }
            chunks.add(new int[]{pos, size, tid});
            pos += size;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(p, 0, headerSize);
        // keep everything before the first typed chunk and non-type chunks in place; sort typed groups
        List<int[]> typed = chunks.stream().filter(c -> c[2] >= 0).collect(Collectors.toList());
        List<int[]> sorted = new ArrayList<>(typed);
        sorted.sort(Comparator.comparingInt((int[] c) -> c[2]));   // stable: spec stays before its types
        Iterator<int[]> it = sorted.iterator();
        for (int[] c : chunks) {
            int[] w = c[2] >= 0 ? it.next() : c;
            out.write(p, w[0], w[1]);
        }
        byte[] r = out.toByteArray();
        // Reordering whole chunks must leave the package size unchanged.
        if (r.length != p.length) throw new IllegalStateException("package size changed");
        return r;
    }

    static void swapTypeChunk(ByteBuffer bb, int c) {
        int headerSize = bb.getShort(c + 2) & 0xffff;
        int flags = bb.get(c + 9) & 0xff;
        // Nonzero flags at offset 9 mean sparse entries or 16-bit offsets, which this offset walk
        // cannot read.
        if (flags != 0) throw new IllegalStateException("sparse/offset16 type chunks are not supported");
        int entryCount = bb.getInt(c + 12), entriesStart = bb.getInt(c + 16);
        for (int i = 0; i < entryCount; i++) {
            // The offset table follows the header; an offset of -1 means the entry is absent for
            // this configuration.
            int off = bb.getInt(c + headerSize + 4 * i);
            if (off == -1) continue;
            int e = c + entriesStart + off;
            // eSize is the entry header size, so a simple entry's Res_value starts right after it
            // and a map entry's 12-byte name and value pairs begin there.
            int eSize = bb.getShort(e) & 0xffff, eFlags = bb.getShort(e + 2) & 0xffff;
            if ((eFlags & 0x0001) != 0) {                        // FLAG_COMPLEX: ResTable_map_entry
                bb.putInt(e + 8, remap(bb.getInt(e + 8)));        // parent
                int n = bb.getInt(e + 12);
                int m = e + eSize;
                for (int k = 0; k < n; k++, m += 12) {
                    bb.putInt(m, remap(bb.getInt(m)));            // ResTable_map.name (attr id)
                    fixValue(bb, m + 4);
                }
            } else {
                fixValue(bb, e + eSize);
            }
        }
    }

    static void swapXml(byte[] d) {
        ByteBuffer bb = le(d);
        // Walks chunks from the end of the file header up to the total size at offset 4.
        int pos = bb.getShort(2) & 0xffff;
        int end = bb.getInt(4);
        while (pos < end) {
            int ct = bb.getShort(pos) & 0xffff, hs = bb.getShort(pos + 2) & 0xffff, size = bb.getInt(pos + 4);
            if (ct == 0x0180) {                                   // RES_XML_RESOURCE_MAP_TYPE
                for (int p = pos + hs; p < pos + size; p += 4) bb.putInt(p, remap(bb.getInt(p)));
            } else if (ct == 0x0102) {                            // START_ELEMENT
                int ext = pos + hs;
                int attrStart = bb.getShort(ext + 8) & 0xffff, attrSize = bb.getShort(ext + 10) & 0xffff, attrCount = bb.getShort(ext + 12) & 0xffff;
                // Each attribute's typed value lies 12 bytes in, after its namespace, name and raw
                // value indexes.
                for (int k = 0; k < attrCount; k++) fixValue(bb, ext + attrStart + k * attrSize + 12);
            } else if (ct == 0x0104) {                            // CDATA
                // A CDATA chunk's typed value follows its 4-byte data string index.
                fixValue(bb, pos + hs + 4);
            }
            pos += size;
        }
    }

    static void swapText(int a, int b, Path p) throws IOException {
        // Directories are walked recursively, each regular file handled on its own.
        if (Files.isDirectory(p)) {
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) swapText(a, b, f);
            }
            return;
        }
        String s = Files.readString(p, StandardCharsets.UTF_8);
        String pa = String.format("0x7f%02x", a), pb = String.format("0x7f%02x", b);
        // Case-insensitive; the lookahead needs four more hex digits and a word boundary, so
        // 0x7f060042 matches but 0x7f06 alone does not.
        Matcher m = Pattern.compile("(?i)0x7f(" + String.format("%02x", a) + "|" + String.format("%02x", b) + ")(?=[0-9a-f]{4}\\b)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, m.group().equalsIgnoreCase(pa) ? pb : pa);
        m.appendTail(sb);
        String r = sb.toString();
        // A file is written back only when something changed.
        if (!r.equals(s)) Files.writeString(p, r, StandardCharsets.UTF_8);
    }
}
