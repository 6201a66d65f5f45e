/*
 * Drives the settings popup and the company popup on a bare AppCompatActivity, along with the PDF
 * manual screen. The manual tests copy the app's assets into the external files directory before
 * building PdfActivity. They then compare the pager with the page count PDFBox reads from the
 * copied TNV256IEN.pdf. The language tests go through the popup's label, the list dialog it opens
 * and the preferences file sp_name_tnv256i. When a two-language flavour is needed, they swap the
 * static language factory on MyApplication by reflection.
 */
package com.dy.tlfa.wcc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.dy.tlfa.baselib.view.SwitchMultiButton;
import com.dy.tlfa.wcc.R;
import com.dy.tlfa.wcc.customer.MyApplication;
import com.dy.tlfa.wcc.customer.dyt.DytLanguageFactory;
import com.dy.tlfa.wcc.databinding.ActivityPdfBinding;
import com.dy.tlfa.wcc.ui.pdf.PdfActivity;
import com.dy.tlfa.wcc.ui.preview.widget.CompanyPopWindow;
import com.dy.tlfa.wcc.ui.preview.widget.SettingPopWindow;
import com.dy.tlfa.wcc.utils.AssetCopy;
import java.io.File;
import java.util.Locale;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Settings popup (language, tabs), company popup and the PDF manual. */
@RunWith(RobolectricTestRunner.class)
public class SettingsManualTest {
  /**
   * The application the runner builds; shadowOf(app) collects activities started with its context,
   * which is where the language restart shows up.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Same preferences file the app code reads and writes, so tests can seed values and check what
   * the popup saved.
   */
  private SharedPreferences sp() {
    return app.getSharedPreferences("sp_name_tnv256i", Context.MODE_PRIVATE);
  }

  private AppCompatActivity host() {
    return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  }

  private SettingPopWindow settings(AppCompatActivity activity) {
    // The switch listener ignores every tab change, so only the popup's own handling runs.
    return new SettingPopWindow(activity, R.layout.pop_setting, (type, position, text, button) -> null);
  }

  /** Opens the language dialog from the label and picks entry which. */
  private AlertDialog chooseLanguage(SettingPopWindow pop, int which) {
    pop.findViewById(R.id.bt_show_choice_language).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ListView list = dialog.getListView();
    list.performItemClick(null, which, which);
    // Runs the work the click posted to the main looper, such as the dismiss, before the caller
    // asserts.
    ShadowLooper.idleMainLooper();
    return dialog;
  }

  @Test
  public void companyLinkOpensManualWithOnePagePerPdfPage() throws Exception {
    AppCompatActivity activity = host();
    new CompanyPopWindow(activity).findViewById(R.id.tv_company_instructions).performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(PdfActivity.class.getName(), opened.getComponent().getClassName());

    // The constructor does the copy and the object is not kept; TNV256IEN.pdf must be in place
    // before PdfActivity starts and before PDFBox opens it.
    new AssetCopy(app, String.valueOf(app.getExternalFilesDir(null)));
    File pdf = new File(app.getExternalFilesDir(null), "TNV256IEN.pdf");
    int pages;
    try (PDDocument doc = PDDocument.load(pdf)) {
      pages = doc.getNumberOfPages();
    }
    PdfActivity manual = Robolectric.buildActivity(PdfActivity.class, opened).setup().get();
    ActivityPdfBinding b = manual.mViewBinding;
    // More than one page is needed, or the pager could not move and the arrow checks would prove
    // nothing.
    assertTrue(pages > 1);
    assertEquals(pages, b.pdfViewPager.getAdapter().getCount());

    b.ivPreviewBackPdf.performClick();
    assertTrue(manual.isFinishing());
  }

  /** Left hidden on the first page, right hidden on the last, both between; arrows step one page. */
  @Test
  public void arrowsStepPagesAndHideAtTheEnds() {
    new AssetCopy(app, String.valueOf(app.getExternalFilesDir(null)));
    PdfActivity manual = Robolectric.buildActivity(PdfActivity.class).setup().get();
    ActivityPdfBinding b = manual.mViewBinding;
    // last is the index of the final page: with four pages it is 3, and after the first right step
    // the loop clicks right twice more to reach it.
    int last = b.pdfViewPager.getAdapter().getCount() - 1;
    assertEquals(View.GONE, b.ivLeft.getVisibility());
    assertEquals(View.VISIBLE, b.ivRight.getVisibility());
    // On the first page the left arrow is hidden, and a click on it leaves the pager on page 0.
    b.ivLeft.performClick();
    assertEquals(0, b.pdfViewPager.getCurrentItem());

    b.ivRight.performClick();
    assertEquals(1, b.pdfViewPager.getCurrentItem());
    assertEquals(View.VISIBLE, b.ivLeft.getVisibility());
    for (int i = 1; i < last; i++) b.ivRight.performClick();
    assertEquals(last, b.pdfViewPager.getCurrentItem());
    assertEquals(View.GONE, b.ivRight.getVisibility());
    assertEquals(View.VISIBLE, b.ivLeft.getVisibility());

    b.ivLeft.performClick();
    assertEquals(last - 1, b.pdfViewPager.getCurrentItem());
    assertEquals(View.VISIBLE, b.ivRight.getVisibility());
  }

  @Test
  public void languageDialogListsTheFlavoursOneLanguageAndChoosingItOnlyDismisses() {
    SettingPopWindow pop = settings(host());
    assertEquals("English", ((TextView) pop.findViewById(R.id.bt_show_choice_language)).getText().toString());
    // The default factory offers one language, English, which is already current, so picking entry
    // 0 dismisses the dialog without a restart or a saved index.
    AlertDialog dialog = chooseLanguage(pop, 0);
    assertEquals(1, dialog.getListView().getAdapter().getCount());
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(app).getNextStartedActivity());
    assertFalse(sp().contains("language_setting_index"));
  }

  /** Another flavour: a different entry saves index and key and restarts the preview in that locale. */
  @Test
  public void anotherLanguageIsSavedAndRestartsPreviewInItsLocale() {
    // Dyt offers zh-rCN then en-rUS; the popup built below reads the factory from this static
    // field.
    ReflectionHelpers.setStaticField(MyApplication.class, "mLanguageFactory", new DytLanguageFactory(app));
    // Index 1 saved means en-rUS is current, hence the English label and entry 0 being a change.
    sp().edit().putInt("language_setting_index", 1).commit();
    SettingPopWindow pop = settings(host());
    assertEquals("English", ((TextView) pop.findViewById(R.id.bt_show_choice_language)).getText().toString());

    AlertDialog dialog = chooseLanguage(pop, 0);
    assertFalse(dialog.isShowing());
    assertEquals(0, sp().getInt("language_setting_index", -1));
    // The saved language string is zh, not the key zh-rCN, while the applied locale is zh-CN.
    assertEquals("zh", sp().getString("language_setting", null));
    assertEquals(Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().getLocales().get(0));
    Intent restart = shadowOf(app).getNextStartedActivity();
    assertEquals("com.dy.tlfa.wcc.ui.preview.PreviewActivity", restart.getComponent().getClassName());
    // Exactly these two flags: the preview starts in a fresh task and every older screen of the
    // app is cleared.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
  }

  /** With nothing saved the system's entry counts as current (only dismisses); tabs default to off. */
  @Test
  public void sameSavedIndexOnlyDismissesAndDefaultTabsAreOff() {
    ReflectionHelpers.setStaticField(MyApplication.class, "mLanguageFactory", new DytLanguageFactory(app));
    SettingPopWindow pop = settings(host());
    // nothing saved: the system's language (English, entry 1) is the current one, the first entry is a change
    assertFalse(chooseLanguage(pop, 1).isShowing());
    assertNull(shadowOf(app).getNextStartedActivity());
    assertFalse(sp().contains("language_setting_index"));
    assertFalse(chooseLanguage(pop, 0).isShowing());
    assertEquals(0, sp().getInt("language_setting_index", -1));
    assertNotNull(shadowOf(app).getNextStartedActivity());
    // tabs: nothing saved selects tab 1 (off); the distance switch is disabled
    assertEquals(1, ((SwitchMultiButton) pop.findViewById(R.id.switch_compass_pop_setting)).getSelectedTab());
    assertEquals(1, ((SwitchMultiButton) pop.findViewById(R.id.switch_gps_pop_setting)).getSelectedTab());
    assertFalse(pop.findViewById(R.id.switch_distance_pop_setting).isEnabled());
    assertEquals(View.GONE, pop.findViewById(R.id.tv_privatePolicyUserAgreement).getVisibility());
  }
}
