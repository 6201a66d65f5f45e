/*
 * Robolectric tests for three app helpers: decoding a palette table in AssetsUtils, copying assets
 * in AssetCopy, and choosing languages in SupportLanguageUtil and LanguageUtils. Each test works
 * through the shared application context, so the asset names it opens must exist in the app's
 * assets folder. The palette test works out the expected pixels from the raw table bytes, three
 * bytes per colour, instead of using fixed values. The language test runs under a French resource
 * qualifier, and it compares fallbacks with the system's first locale.
 */
package com.dy.tlfa.wcc.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.LocaleList;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads a whole asset into memory, and try-with-resources closes the stream even when reading
     * fails.
     */
    private byte[] asset(String name) throws Exception {
        try (InputStream in = context.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void paletteTableBecomesReversedOpaqueColumn() throws Exception {
        byte[] table = asset("dy_palette_color1.dat");
        Bitmap bitmap = AssetsUtils.Companion.GenerateBitmap(context, "dy_palette_color1.dat");
        assertEquals(1, bitmap.getWidth());
        assertEquals(256, bitmap.getHeight());
        for (int i = 0; i < 256; i++) {
            // Packs bytes 3i, 3i+1 and 3i+2 as red, green and blue; & 0xFF stops a byte such as
            // 0x80 from sign-extending into a negative int. For example, bytes 0x12, 0x34, 0x56
            // give 0x123456, which is expected as 0xFF123456.
            int rgb = (table[i * 3] & 0xFF) << 16 | (table[i * 3 + 1] & 0xFF) << 8 | (table[i * 3 + 2] & 0xFF);
            // Table entry 0 must be the bottom row (y 255) and entry 255 the top row, both at full
            // alpha.
            assertEquals("entry " + i, 0xFF000000 | rgb, bitmap.getPixel(0, 255 - i));
        }
        // a table with the four trailing count bytes reads the same 256 colours
        byte[] act = Arrays.copyOf(table, 772);
        int[] colours = AssetsUtils.Companion.toByteArray(new ByteArrayInputStream(act));
        // colours[0] is matched with the top pixel, which holds table entry 255, so toByteArray
        // also returns the colours in reversed order. The 772 bytes are 256 × 3 = 768 colour bytes
        // plus the four extra ones.
        assertEquals(bitmap.getPixel(0, 0), colours[0]);
        assertEquals(bitmap.getPixel(0, 255), colours[255]);
    }

    @Test
    public void assetCopyCopiesOnlyPaletteConfigAndPdfAndNeverOverwrites() throws Exception {
        File dir = context.getExternalFilesDir(null);
        File config = new File(dir, "configs_tnv256i.txt");
        // A config file with known content is already in place, and the copy must leave it as it
        // is.
        Files.write(config.toPath(), "mine".getBytes(StandardCharsets.UTF_8));

        // The constructor does the copying, and the object is not kept.
        new AssetCopy(context, dir.toString());

        Set<String> expected = new TreeSet<>(Arrays.asList("TNV256IEN.pdf", "configs_tnv256i.txt"));
        for (int i = 0; i < 10; i++) expected.add("dy_palette_color" + i + ".dat");
        // The directory must hold exactly these twelve names, so copying any other asset fails the
        // test.
        assertEquals(expected, new TreeSet<>(Arrays.asList(dir.list())));
        assertEquals("mine", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        assertArrayEquals(asset("TNV256IEN.pdf"), Files.readAllBytes(new File(dir, "TNV256IEN.pdf").toPath()));
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void localeForACodeFallsBackToTheSystemsFirst() {
        assertEquals(Locale.GERMANY, SupportLanguageUtil.getSupportLanguage("de"));
        assertEquals(new Locale("pt", "PT"), SupportLanguageUtil.getSupportLanguage("pt"));
        // Read from the system list instead of hard-coded, so the fallback checks follow whatever
        // locale the qualifier sets.
        Locale system = LocaleList.getDefault().get(0);
        assertEquals(system, SupportLanguageUtil.getSupportLanguage("xx"));
        assertEquals(system, SupportLanguageUtil.getSupportLanguage(null));
        // A code in resource-qualifier form is not accepted as a supported language.
        assertFalse(SupportLanguageUtil.isSupportLanguage("en-rUS"));

        Context japanese = LanguageUtils.attachBaseContext(context, "ja");
        assertEquals(Locale.JAPAN, japanese.getResources().getConfiguration().getLocales().get(0));
        // An empty code also falls back to the system's first locale.
        Context empty = LanguageUtils.attachBaseContext(context, "");
        assertEquals(system, empty.getResources().getConfiguration().getLocales().get(0));
        assertTrue(LanguageUtils.isSimpleLanguage(japanese, Locale.JAPAN));
        // applyLanguage switches the context's own resources
        LanguageUtils.applyLanguage(context, "ja");
        assertEquals("キャンセル", context.getString(android.R.string.cancel));
    }
}
