// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the app's backend (test stand-in, not shipped): the binary files the stand-in
 * server hands out, all made in code: one placeholder PNG (every image URL in the seed points at
 * it), a small fake APK for the update download, and a few bytes standing for every video.
 */
final class Assets {

    private Assets() {
    }

    private static byte[] png;
    private static byte[] apk;

    static synchronized byte[] png() {
        if (png == null) {
            png = makePng(96, 64);
        }
        return png;
    }

    static synchronized byte[] apk() {
        if (apk == null) {
            apk = makeApk();
        }
        return apk;
    }

    /** Not a playable video: only stands for one so that downloads and HEAD requests succeed. */
    static byte[] video() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'i', 's', 'o', '2'};
    }

    /** A light grey picture with a darker frame, RGB, 8 bits per channel. */
    private static byte[] makePng(int w, int h) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < w; x++) {
                    boolean frame = x < 2 || y < 2 || x >= w - 2 || y >= h - 2;
                    int v = frame ? 0x99 : 0xDD;
                    raw.write(v);
                    raw.write(v);
                    raw.write(frame ? 0x99 : 0xE4);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished()) {
                int n = deflater.deflate(buf);
                z.write(buf, 0, n);
            }
            deflater.end();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.writeByte(8); // bit depth
            d.writeByte(2); // colour type: RGB
            d.writeByte(0);
            d.writeByte(0);
            d.writeByte(0);
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(Req.UTF8);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A zip with a text manifest: enough for a download to complete, not installable. */
    private static byte[] makeApk() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<!-- fake update package served by the stand-in backend (stubs/server) -->\n"
                    + "<manifest package=\"org.pelrotor.learning\"/>\n").getBytes(Req.UTF8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Placeholder APK of the stand-in server; it installs nothing.\n".getBytes(Req.UTF8));
            zip.closeEntry();
            // 96 KB that do not compress, so that a download reports progress before it ends.
            byte[] filler = new byte[96 * 1024];
            new java.util.Random(1).nextBytes(filler);
            zip.putNextEntry(new ZipEntry("assets/filler.bin"));
            zip.write(filler);
            zip.closeEntry();
            zip.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
