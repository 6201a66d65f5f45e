/*
 * Runs the album screen, the media repository and the photo annotation tools against the media
 * provider set up by StandIns.installMediaStore and a MediaScanner shadow. setUp writes small real
 * JPEG files under DCIM and inserts a row for each into the image or video table: three in
 * NightVisionTNV256I and one in Other. The album screen shows only the NightVisionTNV256I files,
 * newest first. Tests reach the current screen through the NavHostFragment's primary navigation
 * fragment and idle the main looper after each action, so navigation, loading and saving finish
 * before the checks. Deletion is tested with and without the media-management app op and with
 * SDK_INT forced below 31. Annotation is tested by touch events on the doodle view, undo and redo,
 * the text dialog and the save on back.
 */
package com.dy.tlfa.wcc.ui.gallery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dy.tlfa.baselib.view.ColorSliderView;
import com.dy.tlfa.baselib.view.doodle.DoodleView;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodle;
import com.dy.tlfa.baselib.view.doodle.IItem.IDoodleListener;
import com.dy.tlfa.baselib.view.doodle.impl.DoodleText;
import com.dy.tlfa.baselib.view.doodle.params.DoodleColor;
import com.dy.tlfa.host.StandIns;
import com.dy.tlfa.wcc.R;
import com.dy.tlfa.wcc.databinding.FragmentAlbumDetailBinding;
import com.dy.tlfa.wcc.ui.gallery.detail.AlbumDetailFragment;
import com.dy.tlfa.wcc.ui.gallery.list.data.AlbumListRepository;
import com.dy.tlfa.wcc.ui.gallery.list.data.ListFragmentDao;
import com.dy.tlfa.wcc.ui.gallery.list.ui.AdapterGalleryList;
import com.dy.tlfa.wcc.ui.gallery.list.ui.AlbumListFragment;
import com.dy.tlfa.wcc.ui.gallery.list.ui.AlbumListViewModel;
import com.dy.tlfa.wcc.ui.gallery.list.ui.MediaFile;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.ReflectionHelpers;

/** Gallery, media repository and photo annotation on the media provider stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIns.MediaScanner.class)
public class GalleryTest {
    /**
     * dcim is the public DCIM directory; dir is the NightVisionTNV256I folder whose files the
     * album lists.
     */
    private File dcim;
    private File dir;
    private AlbumActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.installMediaStore();
        dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir = new File(dcim, "NightVisionTNV256I");
        // Times 100, 200 and 300 give the list order IMG_2, VID_1, IMG_1; IMG_9 has the highest
        // time, 400, but lies in Other and must never show.
        add(dir, "IMG_1.jpg", 100, 0);
        // 125000 ms is the video's duration, shown as 02:05.
        add(dir, "VID_1.mp4", 200, 125000);
        add(dir, "IMG_2.jpg", 300, 0);
        add(new File(dcim, "Other"), "IMG_9.jpg", 400, 0);
    }

    private void add(File folder, String name, long time, long duration) throws Exception {
        // mkdirs creates the folder on first use and does nothing when it exists, so one folder
        // can take several files.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 64 by 48 JPEG is written, so the file is a decodable image and not an empty
            // file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("date_added", time);
        v.put("date_modified", time);
        v.put("duration", duration);
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        // Names ending in mp4 go to the video table and everything else to the image table; the
        // _data path ties each row to its file on disk.
        c.getContentResolver().insert(name.endsWith("mp4") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    private static void idle() {
        // Moves the main looper 100 ms ahead, so both posted and briefly delayed work runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void openAlbum() {
        // Each call builds a new activity and replaces the field, so later helpers act on the
        // latest one.
        activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        idle();
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerView2);
        // The primary navigation fragment is whichever screen the graph shows now: the list, or
        // the detail after a photo tap.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (MediaFile f : ((AlbumListFragment) screen()).getListData()) names.add(f.getName());
        return names;
    }

    private View item(int position) {
        RecyclerView rv = screen().requireView().findViewById(R.id.rv_gallery_list);
        // The row must be laid out; positions follow the order that names() returns.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(int id) {
        screen().requireView().findViewById(id).performClick();
        idle();
    }

    private int rows() {
        // Counts rows across the files table, images and videos together; after setUp it is 4.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                null, null, null, null)) {
            return c.getCount();
        }
    }

    private void setManageMedia(int mode) {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Sets the MANAGE_MEDIA app op for this app's uid and package; allowed leads deletion to a
        // trash request, ignored leads to the settings page.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_MEDIA,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void listShowsAppFolderNewestFirstWithVideoDurationAndPlayMark() {
        openAlbum();
        assertEquals(Arrays.asList("IMG_2.jpg", "VID_1.mp4", "IMG_1.jpg"), names());
        // Index 1 is the video, with its play mark and its 125 s duration as minutes and seconds;
        // index 0 is a photo with both hidden.
        assertEquals(View.VISIBLE, item(1).findViewById(R.id.iv_item_gallery_play).getVisibility());
        assertEquals("02:05", ((TextView) item(1).findViewById(R.id.tvVideoDuration)).getText().toString());
        assertEquals(View.GONE, item(0).findViewById(R.id.iv_item_gallery_play).getVisibility());
        assertEquals(View.GONE, item(0).findViewById(R.id.tvVideoDuration).getVisibility());
    }

    @Test
    public void tabsFilterImagesVideosAndAll() {
        openAlbum();
        // Each tab filters the same folder; the image tab keeps the newest-first order of the two
        // photos.
        click(R.id.bt_gallery_tools_image);
        assertEquals(Arrays.asList("IMG_2.jpg", "IMG_1.jpg"), names());
        click(R.id.bt_gallery_tools_video);
        assertEquals(Arrays.asList("VID_1.mp4"), names());
        click(R.id.bt_gallery_tools_all_media);
        assertEquals(3, names().size());
    }

    /** Marks toggle: the one marked twice stays; the two marked once go once the trash request is answered OK. */
    @Test
    public void deleteWithMediaManagementTrashesMarkedOnOk() {
        setManageMedia(AppOpsManager.MODE_ALLOWED);
        openAlbum();
        // Item 1 is marked and then unmarked by the second click; items 0 and 2, IMG_2 and IMG_1,
        // stay marked.
        for (int i : new int[]{1, 1, 0, 2}) item(i).findViewById(R.id.ll_item_gallery).performClick();
        click(R.id.bt_gallery_tools_delete);
        // Until the trash request is answered nothing is removed, so all three still show.
        assertEquals(3, names().size());
        // The pending request gets RESULT_OK, after which the list reloads with only VID_1.
        StandIns.answerMediaRequest(activity, Activity.RESULT_OK);
        idle();
        assertEquals(Arrays.asList("VID_1.mp4"), names());
    }

    @Test
    public void deleteWithoutMediaManagementOpensSettingsAndDeletesNothing() throws Exception {
        setManageMedia(AppOpsManager.MODE_IGNORED);
        openAlbum();
        item(0).findViewById(R.id.ll_item_gallery).performClick();
        click(R.id.bt_gallery_tools_delete);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_MANAGE_MEDIA, settings.getAction());
        // that page lists only apps whose manifest requests MANAGE_MEDIA
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.MANAGE_MEDIA));
        // No trash request was sent, and both the list and the four provider rows are untouched.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertEquals(3, names().size());
        assertEquals(4, rows());
    }

    /** Before API 31 the provider deletes the marked file's own row, not others of the same name. */
    @Test
    public void deleteBeforeApi31RemovesOnlyTheMarkedFile() throws Exception {
        File other = new File(dcim, "Other");
        // Same names as two app-folder photos, but in Other with older times; these must survive
        // the deletes.
        add(other, "IMG_1.jpg", 50, 0);
        add(other, "IMG_2.jpg", 60, 0);
        openAlbum();
        int sdk = Build.VERSION.SDK_INT;
        try {
            // SDK_INT is set by reflection so the delete takes its pre-31 path, once at 30 and
            // once at 28; finally puts the real value back for other tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            item(2).findViewById(R.id.ll_item_gallery).performClick(); // IMG_1.jpg
            click(R.id.bt_gallery_tools_delete);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            // With IMG_1 gone the list is IMG_2, VID_1, so IMG_2 is at position 0.
            item(0).findViewById(R.id.ll_item_gallery).performClick(); // IMG_2.jpg
            click(R.id.bt_gallery_tools_delete);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Arrays.asList("VID_1.mp4"), names());
        assertEquals(4, rows()); // VID_1 and the three files in Other
    }

    @Test
    public void videoTapPlaysPhotoTapOpensDetailBackCloses() {
        openAlbum();
        item(1).findViewById(R.id.iv_item_gallery_list).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals(((AlbumListFragment) screen()).getListData().get(1).getUri(), view.getData());
        item(0).findViewById(R.id.iv_item_gallery_list).performClick();
        idle();
        // A photo tap navigates to the detail screen with the file path as the photoPath argument.
        assertEquals(new File(dir, "IMG_2.jpg").getPath(), screen().requireArguments().getString("photoPath"));
        // Back from the detail returns to the list; the list's own back arrow then finishes the
        // activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(screen() instanceof AlbumListFragment);
        click(R.id.iv_gallery_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void repositoryQueriesReturnTheDyCameraRows() throws Exception {
        File cam = new File(dcim, "DYTCamera");
        add(cam, "b.mp4", 600, 1000);
        add(cam, "a.jpg", 500, 0);
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The repository comes from its companion getInstance over a dao built on the application.
        AlbumListRepository repo = AlbumListRepository.Companion.getInstance(new ListFragmentDao(owner.getApplication()));
        AlbumListViewModel vm = new ViewModelProvider(owner,
                AlbumListViewModel.Companion.provideFactory(repo, owner, null)).get(AlbumListViewModel.class);
        List<MediaFile> all = vm.queryAll().getValue();
        // Only the two DYTCamera rows come back, oldest first: a.jpg at 500 before b.mp4 at 600;
        // none of the setUp rows appear.
        assertEquals("[a.jpg, b.mp4]", namesOf(all));
        List<MediaFile> images = vm.queryImage().getValue();
        assertEquals("[a.jpg]", namesOf(images));
        assertEquals("[b.mp4]", namesOf(vm.queryVideo().getValue()));
        // a list handed out keeps its rows when a later query runs
        assertEquals("[a.jpg, b.mp4]", namesOf(all));
        assertEquals("[a.jpg]", namesOf(images));
    }

    private static String namesOf(List<MediaFile> files) {
        List<String> names = new ArrayList<>();
        for (MediaFile f : files) names.add(f.getName());
        return names.toString();
    }

    @Test
    public void durationIsMmSsBelowAnHourAndHhMmSsFrom() {
        AdapterGalleryList adapter = new AdapterGalleryList(org.robolectric.RuntimeEnvironment.getApplication(),
                new ArrayList<>());
        // Anything below a second rounds down to 00:00, and up to 3599000 ms the result is mm:ss;
        // 3723000 ms is 1 h 2 min 3 s and gains an hours field.
        assertEquals("00:00", adapter.duration2hhmmss(999));
        assertEquals("59:59", adapter.duration2hhmmss(3599000));
        assertEquals("01:02:03", adapter.duration2hhmmss(3723000));
    }

    // ---- annotation ----

    private FragmentAlbumDetailBinding openPhoto() {
        openAlbum();
        // Position 0 is IMG_2, the newest photo, so the detail always opens that one.
        item(0).findViewById(R.id.iv_item_gallery_list).performClick();
        idle();
        return ((AlbumDetailFragment) screen()).getMBinding();
    }

    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    private static void drag(View v) {
        // One stroke: down at (20, 20), a move to (80, 90) and up there.
        touch(v, MotionEvent.ACTION_DOWN, 20, 20);
        touch(v, MotionEvent.ACTION_MOVE, 80, 90);
        touch(v, MotionEvent.ACTION_UP, 80, 90);
    }

    private static void typeText(String text) {
        // Uses the last dialog shown, which must be the doodle text dialog: fills its edit field
        // and presses its enter button.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.dy.tlfa.baselib.R.id.doodle_selectable_edit)).setText(text);
        dialog.findViewById(com.dy.tlfa.baselib.R.id.doodle_text_enter_btn).performClick();
        idle();
    }

    @Test
    public void strokeTakesChosenColourAndSizeUndoRedoAndChoicesComeBack() {
        FragmentAlbumDetailBinding b = openPhoto();
        b.ivDetailToolsDoodle.performClick();
        idle();
        touch(b.switchColorBitmapDisplay, MotionEvent.ACTION_DOWN, 20, b.switchColorBitmapDisplay.getHeight() / 4f);
        touch(b.editColorPick, MotionEvent.ACTION_DOWN, 10, b.editColorPick.getHeight() / 2f);
        touch(b.switchColorBitmapDisplay, MotionEvent.ACTION_DOWN, 20, b.switchColorBitmapDisplay.getHeight() - 2);
        touch(b.doodleSizeSelect, MotionEvent.ACTION_UP, 20, b.doodleSizeSelect.getHeight() - 2);
        // Colour and size are read from the views after the touches. They must then match what the
        // preferences hold, what the stroke paints with and what a reopened photo starts with.
        int colour = ColorSliderView.colorAt(b.editColorPick.getSelectPercent());
        int size = b.doodleSizeSelect.getSize(5);
        android.content.SharedPreferences sp = activity.getSharedPreferences("sp_name_tnv256i", 0);
        assertEquals(colour, sp.getInt("doodle_color_value", 0));
        assertEquals(size, sp.getInt("doodle_paint_size", 0));
        drag(b.doodleView);
        assertEquals(1, b.doodleView.getItemCount());
        // Drawing onto a shadow canvas records each path paint, so the first one's colour and
        // stroke width can be checked.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        b.doodleView.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        assertEquals(colour, drawn.getDrawnPathPaint(0).getColor());
        assertEquals(size, drawn.getDrawnPathPaint(0).getStrokeWidth(), 0);
        b.ivUndo.performClick();
        assertEquals(0, b.doodleView.getItemCount());
        b.ivDo.performClick();
        assertEquals(1, b.doodleView.getItemCount());
        // Undone again before back, so there is nothing to save and the folder still holds its
        // three files.
        b.ivUndo.performClick();
        b.llGalleryDetailBack.performClick();
        idle();
        assertEquals(3, dir.list().length);
        FragmentAlbumDetailBinding again = openPhoto();
        again.ivDetailToolsDoodle.performClick();
        // A new detail screen starts with the saved size and colour.
        assertEquals(size, again.doodleView.getSize());
        assertEquals(colour, ((DoodleColor) again.doodleView.getColor()).getColor());
    }

    @Test
    public void textToolTapAsksForTextEmptyTextAddsNothing() {
        FragmentAlbumDetailBinding b = openPhoto();
        b.ivDetailToolsCharacter.performClick();
        touch(b.doodleView, MotionEvent.ACTION_DOWN, 50, 50);
        touch(b.doodleView, MotionEvent.ACTION_UP, 50, 50);
        // Whitespace only counts as empty, so no text item is added.
        typeText("   ");
        assertEquals(0, b.doodleView.getItemCount());
        touch(b.doodleView, MotionEvent.ACTION_DOWN, 50, 50);
        touch(b.doodleView, MotionEvent.ACTION_UP, 50, 50);
        typeText("Hi");
        assertEquals(1, b.doodleView.getItemCount());
        // toX and toY turn the view point (50, 50) into doodle coordinates, where the new text
        // item must be found.
        assertEquals("Hi", ((DoodleText) b.doodleView.findSelectableItem(b.doodleView.toX(50), b.doodleView.toY(50))).getText());
    }

    @Test
    public void backWithItemsSavesDoodleCopyBesideThePhotoWithRow() throws Exception {
        FragmentAlbumDetailBinding b = openPhoto();
        b.ivDetailToolsDoodle.performClick();
        drag(b.doodleView);
        // mListener is private; it is swapped for a wrapper that keeps the saved bitmap and then
        // calls the original, so saving goes on unchanged.
        Field listener = DoodleView.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        IDoodleListener real = (IDoodleListener) listener.get(b.doodleView);
        Bitmap[] jpeg = new Bitmap[1];
        listener.set(b.doodleView, new IDoodleListener() {
            public void onReady(IDoodle doodle) {
            }

            public void onSaved(IDoodle doodle, Bitmap bitmap, int sampling, boolean ok) {
                jpeg[0] = bitmap;
                real.onSaved(doodle, bitmap, sampling, ok);
            }
        });
        // Back starts the save; the shadow bitmap's description records the draw calls, which the
        // Path check reads.
        b.llGalleryDetailBack.performClick();
        // the bitmap written holds the photo with the stroke drawn on it
        assertTrue(((ShadowLegacyBitmap) Shadow.extract(jpeg[0])).getDescription().contains("Path"));
        File saved = null;
        // Saving finishes later, so the test polls up to 100 times, 20 ms apart. It waits for a
        // file named by four digits, then five underscore-two-digit groups, then _doodle.jpg.
        for (int i = 0; i < 100 && saved == null; i++) {
            Thread.sleep(20);
            idle();
            for (File f : dir.listFiles()) if (f.getName().matches("\\d{4}(_\\d\\d){5}_doodle\\.jpg")) saved = f;
        }
        assertNotNull(saved);
        assertTrue(saved.length() > 0);
        assertTrue(screen() instanceof AlbumListFragment);
        // Then it waits, again up to about 2 s, for the provider to gain a row beyond setUp's
        // four.
        for (int i = 0; i < 100 && rows() == 4; i++) {
            Thread.sleep(20);
            idle();
        }
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, "_data=?", new String[]{saved.getPath()}, null)) {
            // Exactly one image row must point at the new file's path.
            assertEquals(1, c.getCount());
        }
    }
}
