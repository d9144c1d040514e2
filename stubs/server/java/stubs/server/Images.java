// Stand-in for the app's HTTP backend, which cannot be had: the files it generates itself
// (solid-colour PNGs, captcha PNGs drawn without fonts, APK-like zip downloads).
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Images {
    /** Seven-segment masks for 0-9; bits a,b,c,d,e,f,g = 1,2,4,8,16,32,64. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private Images() {
    }

    static byte[] solidPng(int rgb, int width, int height) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return png(img);
    }

    /** A 120x44 captcha image showing the digits of code as seven-segment glyphs plus noise. */
    static byte[] captchaPng(String code) {
        int w = 120, h = 44;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF4F1E8));
        g.fillRect(0, 0, w, h);
        Random rnd = new Random(code.hashCode());
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(0xFFFFFF)).brighter());
            g.drawLine(rnd.nextInt(w), rnd.nextInt(h), rnd.nextInt(w), rnd.nextInt(h));
        }
        int cell = w / Math.max(code.length(), 1);
        for (int i = 0; i < code.length(); i++) {
            int d = Character.digit(code.charAt(i), 10);
            if (d < 0) continue;
            g.setColor(new Color(rnd.nextInt(0x80), rnd.nextInt(0x80), rnd.nextInt(0x80)));
            drawDigit(g, SEGMENTS[d], i * cell + 8, 6 + rnd.nextInt(4), 14, 14, 3);
        }
        g.dispose();
        return png(img);
    }

    private static void drawDigit(Graphics2D g, int mask, int x, int y, int sw, int sh, int t) {
        if ((mask & 1) != 0) g.fillRect(x, y, sw, t);                    // a: top
        if ((mask & 2) != 0) g.fillRect(x + sw - t, y, t, sh);           // b: upper right
        if ((mask & 4) != 0) g.fillRect(x + sw - t, y + sh, t, sh);      // c: lower right
        if ((mask & 8) != 0) g.fillRect(x, y + 2 * sh - t, sw, t);       // d: bottom
        if ((mask & 16) != 0) g.fillRect(x, y + sh, t, sh);              // e: lower left
        if ((mask & 32) != 0) g.fillRect(x, y, t, sh);                   // f: upper left
        if ((mask & 64) != 0) g.fillRect(x, y + sh - t / 2, sw, t);      // g: middle
    }

    /** A small zip (the APK container format) naming the version; it is not installable. */
    static byte[] apkLike(String version, String fileName) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest versionName=\"" + version + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("assets/stub.txt"));
                zip.write(("Stand-in download " + fileName + " for version " + version + "\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
