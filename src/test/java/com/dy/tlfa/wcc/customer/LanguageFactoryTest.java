/*
 * Builds each flavour's language factory on the Robolectric application context and checks the
 * language keys it offers, their display names and its default key. The keys come back in a fixed
 * order and use the resource-qualifier form such as en-rUS. A factory may offer no keys and still
 * name a default, as the DobiYCN one does with zh-rCN.
 */
package com.dy.tlfa.wcc.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;



import com.dy.tlfa.wcc.customer.dobiycn.DobiYCNLanguageFactory;
import com.dy.tlfa.wcc.customer.dyt.DytLanguageFactory;
import com.dy.tlfa.wcc.customer.neutral.NeutralLanguageFactory;
import com.dy.tlfa.wcc.customer.tnv256i.TNV256ILanguageFactory;
import com.dy.tlfa.wcc.customer.victor.VictoraLanguageFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LanguageFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachFlavourListsItsKeysInMapOrderWithItsDefault() {
        LanguageFactory tnv = new TNV256ILanguageFactory(context);
        // TNV256I offers exactly one pair, en-rUS shown as English, and defaults to that same key.
        assertEquals(Arrays.asList("en-rUS"), tnv.getIListKeys());
        assertEquals(Arrays.asList("English"), tnv.getIListValues());
        assertEquals("en-rUS", tnv.getDefaultLanguageStr());

        LanguageFactory dyt = new DytLanguageFactory(context);
        assertEquals(Arrays.asList("zh-rCN", "en-rUS"), dyt.getIListKeys());
        // sets no default: the system language, in the key form
        assertEquals(dyt.getLanguageCountryStr(), dyt.getDefaultLanguageStr());
        // Under the test runner's default locale the system key is en-rUS, so the Dyt default
        // equals its second key.
        assertEquals("en-rUS", dyt.getLanguageCountryStr());

        assertEquals(Arrays.asList("en-rUS"), new VictoraLanguageFactory(context).getIListKeys());
        // their branch checks never match this build's branch, so they offer nothing
        assertTrue(new NeutralLanguageFactory(context).getIListKeys().isEmpty());
        LanguageFactory dobi = new DobiYCNLanguageFactory(context);
        assertTrue(dobi.getIListKeys().isEmpty());
        assertEquals("zh-rCN", dobi.getDefaultLanguageStr());
    }
}
