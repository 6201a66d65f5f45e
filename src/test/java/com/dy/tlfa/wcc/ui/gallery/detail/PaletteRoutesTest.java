/*
 * Checks that each palette option in the palette pop-up reports its own numeric code through the
 * pop-up's callback. A bare AppCompatActivity hosts the pop-up, the callback appends every code to
 * one list, and the options are clicked in a fixed order so the whole list can be checked in a
 * single assertion.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import com.dy.tlfa.wcc.R;
import com.dy.tlfa.wcc.ui.preview.widget.PalettePopWindow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The palette options reach their codes through the routers' default cases (no other test clicks them). */
@RunWith(RobolectricTestRunner.class)
public class PaletteRoutesTest {
    @Test
    public void eachPaletteOptionSendsItsCode() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        PalettePopWindow pop = new PalettePopWindow(activity, R.layout.pop_palette, null, code -> {
            codes.add(code);
            return null;
        });
        int[] options = {R.id.palette_layout_Tiehong, R.id.palette_layout_Caihong, R.id.palette_layout_Hongre,
                R.id.palette_layout_Baire, R.id.palette_layout_Heire, R.id.palette_layout_Lenglan};
        // Clicks run synchronously through each option's listener, so the codes arrive in click
        // order without any looper work.
        for (int id : options) pop.getContentView().findViewById(id).performClick();
        // The expected list follows click order, not numeric order: Tiehong gives 4, Caihong 0,
        // Hongre 1, Baire 2, Heire 3 and Lenglan 7.
        assertEquals(Arrays.asList(4, 0, 1, 2, 3, 7), codes);
    }
}
