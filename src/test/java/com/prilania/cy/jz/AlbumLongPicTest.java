/*
 * Robolectric tests of the album screen and the long picture screen built from it. Each test signs
 * a fresh user in on the backend and starts AlbumActivity or LongPicActivity with intent extras.
 * It then drives the RecyclerView, toolbar menu, dialogs and share buttons, waiting on
 * asynchronous loads with waitFor and on main-thread work by idling the looper. The album modes
 * used here are 0 for browsing, 1 for selecting to delete and 2 for picking pictures for a long
 * picture.
 */
package com.prilania.cy.jz;

import static com.prilania.cy.jz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prilania.cy.jz.app.AlbumActivity;
import com.prilania.cy.jz.app.GalleryActivity;
import com.prilania.cy.jz.app.LongPicActivity;
import com.prilania.cy.jz.app.SettingsActivity;
import com.prilania.cy.jz.databinding.QrcodeBinding;
import com.prilania.cy.jz.fragment.AlbumFragment;
import com.prilania.cy.jz.net.ApiExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Date;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.moments.WechatMoments;

@RunWith(RobolectricTestRunner.class)
public class AlbumLongPicTest {

    /**
     * Static so that it keeps counting across the tests of this class: the first test signs in as
     * 13700000000, the next as 13700000001, so each test has its own user.
     */
    private static int phone = 0;

    @Before
    public void setUp() throws Exception {
        TestSupport.signInOnBackend("1370000000" + (phone++));
    }

    /**
     * AlbumActivity reads these extras: mode, the design number no, roomType and roomName.
     */
    private static AlbumActivity album(String designNo, int roomType, int mode) {
        Intent intent = new Intent(TestSupport.app(), AlbumActivity.class)
                .putExtra("roomType", roomType).putExtra("no", designNo).putExtra("roomName", "客厅").putExtra("mode", mode);
        return Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
    }

    private static AlbumFragment fragment(AlbumActivity activity) {
        return (AlbumFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_album);
    }

    /** The loaded album, laid out tall enough to hold every item. */
    private static RecyclerView list(AlbumActivity activity) throws Exception {
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.fragment_album_album);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Laying out at 480 by 4000 px gives every item a view holder. At normal size,
        // findViewHolderForAdapterPosition would return null for rows off screen and tap would
        // fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs what the click posted to the main thread, such as starting an activity or
        // showing a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Menu menu(AlbumActivity activity) {
        // The menu is refreshed through posted work, so the looper is idled before item visibility
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void albumLoadsARoomAndOpensAPicture() throws Exception {
        AlbumActivity activity = album("A1", 1, 0);
        RecyclerView list = list(activity);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(menu(activity).findItem(R.id.album_select).isVisible());
        assertFalse(menu(activity).findItem(R.id.album_confirm).isVisible());

        // In browse mode a tap opens GalleryActivity for that picture, passing its render number,
        // the design, the position and the room type.
        tap(list, 1);
        Intent gallery = TestSupport.nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("A1-R4", gallery.getStringExtra("picNo"));
        assertEquals("A1", gallery.getStringExtra("no"));
        assertEquals(1, gallery.getIntExtra("position", -1));
        assertEquals(1, gallery.getIntExtra("room_type", -1));
    }

    @Test
    public void selectModeTogglesItemsAndDeleteRemovesThem() throws Exception {
        AlbumActivity activity = album("A2", 1, 0);
        AlbumFragment fragment = fragment(activity);
        RecyclerView list = list(activity);
        View delete = activity.findViewById(R.id.fragment_album_delete);
        assertEquals(View.GONE, delete.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.album_select);
        assertEquals(1, fragment.getMode());
        assertEquals("取消", menu(activity).findItem(R.id.album_select).getTitle().toString());
        assertTrue(menu(activity).findItem(R.id.album_all).isVisible());
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Tapping item 2 twice selects and then deselects it, so only item 0 stays selected. In
        // select mode no tap starts an activity.
        tap(list, 0);
        tap(list, 2);
        tap(list, 2);
        assertNull(TestSupport.nextStarted());

        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete dialog is shown through the fragment's child manager under the tag del, which
        // DeleteConfirmDialog needs to reach its parent fragment.
        Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("del");
        dialog.getView().findViewById(R.id.dialog_deletion_confirm).performClick();
        // Confirming removes the one selected item, leaving 3, and the dialog is then gone because
        // the activity dismissed it.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("del"));
        // A new AlbumActivity for the same design also shows 3, so the deletion was made on the
        // backend and not only in the adapter.
        assertEquals(3, list(album("A2", 1, 0)).getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.album_select);
        assertEquals(0, fragment.getMode());
    }

    @Test
    public void selectOnceStopsAtNineAndConfirmsTheLongPicture() throws Exception {
        AlbumActivity activity = album("A3", 0, 2);
        RecyclerView list = list(activity);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(menu(activity).findItem(R.id.album_confirm).isVisible());
        // Ten taps in mode 2: the first nine are selected and the tenth is refused with a toast.
        for (int i = 0; i < 10; i++) tap(list, i);
        assertEquals("只能选择9张图片", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.album_confirm);
        Intent longPic = TestSupport.nextStarted();
        assertEquals(LongPicActivity.class.getName(), longPic.getComponent().getClassName());
        assertEquals("A3", longPic.getStringExtra("no"));
        assertEquals(9, longPic.getStringExtra("longPicList").split(",").length);
        // The confirmed list holds the nine accepted render numbers, separated by commas.
        assertFalse(longPic.getStringExtra("longPicList").contains("A3-R10"));
    }

    private static LongPicActivity longPic(String designNo, String renders) {
        Intent intent = new Intent(TestSupport.app(), LongPicActivity.class)
                .putExtra("no", designNo).putExtra("longPicList", renders);
        return Robolectric.buildActivity(LongPicActivity.class, intent).setup().get();
    }

    private static String qrContent(LongPicActivity activity) {
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.fragment_long_pic_qrcode_container);
        if (container.getChildCount() == 0) return null;
        // Returns null until the container has a QR view, and otherwise the content bound to its
        // first child.
        return DataBindingUtil.<QrcodeBinding>getBinding(container.getChildAt(0)).getContent();
    }

    @Test
    public void longPictureShowsRendersTitleQrCodeAndTexts() throws Exception {
        LongPicActivity activity = longPic("L1", "L1-R1,L1-R2");
        ViewGroup pictures = (ViewGroup) activity.findViewById(R.id.pic_container);
        EditText title = (EditText) activity.findViewById(R.id.fragment_long_pic_title);
        // The page is ready once both renders, the QR code and the backend's default title are
        // present.
        waitFor(() -> pictures.getChildCount() == 2 && qrContent(activity) != null
                && "户型L1".equals(title.getText().toString()));
        assertTrue(qrContent(activity).endsWith("/fe/app/details.html?no=L1"));
        assertEquals("小明", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        assertEquals(DateFormat.format("yyyy.MM.dd", new Date()).toString(),
                ((TextView) activity.findViewById(R.id.current_date)).getText().toString());

        // A design with a panorama, created here synchronously through the API, shows the panorama
        // URL in its QR code instead of the details page.
        String pano = ApiExecutor.getDefault().sync(true).createPanorama(activity, "L2", "L2-R1", "L2-R1")
                .blockingFirst().getPano_url();
        LongPicActivity withPano = longPic("L2", "L2-R1");
        waitFor(() -> pano.equals(qrContent(withPano)));
    }

    @Test
    public void titleIsEditedAndTheImageShared() throws Exception {
        LongPicActivity activity = longPic("L3", "L3-R1");
        EditText title = (EditText) activity.findViewById(R.id.fragment_long_pic_title);
        waitFor(() -> "户型L3".equals(title.getText().toString()));
        assertFalse(title.isEnabled());
        // The edit button has no id of its own, so every ImageButton beside horizontal_7751 is
        // clicked.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.horizontal_7751).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof android.widget.ImageButton) root.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(title.isEnabled());
        title.setText("我的新家");
        // An editor action ends editing and disables the title again.
        title.onEditorAction(20);
        assertFalse(title.isEnabled());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        activity.findViewById(R.id.share_wechat_moment).performClick();
        long end = System.currentTimeMillis() + 10000;
        // Saving happens off the main thread, so this loop polls the pictures folder for up to 10
        // seconds instead of idling the looper.
        while (pictures.list() == null || pictures.list().length == 0) {
            assertTrue("the picture is saved off the main thread", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        waitFor(() -> Platform.getShared(WechatMoments.NAME) != null);
        Platform.ShareParams shared = Platform.getShared(WechatMoments.NAME);
        assertEquals(Platform.SHARE_IMAGE, shared.get("shareType"));
        assertTrue(new File((String) shared.get("imagePath")).length() > 0);
    }

    @Test
    public void aPictureThatCannotBeSavedIsReported() throws Exception {
        LongPicActivity activity = longPic("L4", "L4-R1");
        // Folders where the next seconds' pictures would be written.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The timestamp has one-second resolution, so one directory per coming second covers a
        // click that lands anywhere in the next ten seconds, and the save fails wherever it lands.
        for (int s = 0; s < 10; s++) {
            assertTrue(new File(pictures, "L4_" + DateFormat.format("yyyyMMddHHmmss", System.currentTimeMillis() + s * 1000L)).mkdirs());
        }
        activity.findViewById(R.id.share_wechat_moment).performClick();
        // The failure surfaces as a toast carrying RxJava's message for a map function that
        // returned null.
        waitFor(() -> "The mapper function returned a null value.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsScreenShowsItsTitle() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen puts its title on the toolbar itself.
        assertEquals("设置", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }
}
