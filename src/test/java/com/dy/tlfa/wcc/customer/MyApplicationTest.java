/*
 * Starts MyApplication under Robolectric and checks three things: it registers itself as the
 * companion instance, it builds and injects its Hilt singleton component, and it applies a
 * language at start. The first test sees the flavour default en-rUS, which shows up as language
 * en. The second saves zh-rCN under language_setting and starts a fresh application over the same
 * base context, so the saved key must win over the default.
 */
package com.dy.tlfa.wcc.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyApplicationTest {

    /**
     * Returns the language code of the first locale in the current resource configuration, e.g. en
     * for en-rUS.
     */
    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    private static void assertStarted(MyApplication app) {
        assertSame(app, MyApplication.Companion.getInstance());
        assertTrue(app.generatedComponent() instanceof MyApplication_HiltComponents$SingletonC);
        // injected is a private field, read by reflection; it must be true once onCreate has run.
        assertTrue((Boolean) ReflectionHelpers.getField(app, "injected"));
        // Hilt reaches its entry points by casting the component
        assertTrue(EntryPoints.get(app, FragmentGetContextFix.FragmentGetContextFixEntryPoint.class)
                .getDisableFragmentGetContextFix().isEmpty());
    }

    @Test
    public void startsWithHiltComponentAndFlavourDefaultLanguage() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertStarted(app);
        assertEquals("en-rUS", MyApplication.Companion.getLanguageFactory().getDefaultLanguageStr());
        assertEquals("en", language(app));
    }

    @Test
    public void nextStartAppliesTheSavedLanguage() {
        MyApplication first = (MyApplication) RuntimeEnvironment.getApplication();
        first.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE).edit()
                .putString("language_setting", "zh-rCN").commit();
        // Keeps the framework order, attachBaseContext before onCreate, so the new application
        // reads the preferences the first one just wrote.
        MyApplication app = new MyApplication();
        app.attachBaseContext(first.getBaseContext());
        app.onCreate();
        assertStarted(app);
        assertEquals("zh", language(app));
    }
}
