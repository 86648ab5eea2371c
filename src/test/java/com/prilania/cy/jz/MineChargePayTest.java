/*
 * Exercises the mine tab, the charge center and the pay screen with a stored user, whose nickname
 * and coin balance come from TestSupport.storeUser. mine clicks the mine tab, idles the main
 * looper so the fragment has its view, and returns the view of the fragment at index 3. The charge
 * test follows one purchase from start to finish. Picking a package sets its price highlight and
 * the sum, the pay button starts PayActivity with a bill extra, and that same intent is used to
 * build the pay screen.
 */
package com.prilania.cy.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.prilania.cy.jz.app.ChargeCenterActivity;
import com.prilania.cy.jz.app.LoginActivity;
import com.prilania.cy.jz.app.MainActivity;
import com.prilania.cy.jz.app.PayActivity;
import com.prilania.cy.jz.databinding.ActivityChargeCenterBinding;
import com.prilania.cy.jz.databinding.ActivityPayBinding;
import com.prilania.cy.jz.widget.CircleImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MineChargePayTest {

    @Before
    public void setUp() {
        // Each test starts with this user; the nickname 小明 and the balance 120 asserted below are
        // the values storeUser writes.
        TestSupport.storeUser("7", "tok");
    }

    private static View mine(MainActivity activity) {
        activity.findViewById(R.id.tab_mine).performClick();
        // Idling runs the pending fragment work; without it the fragment may not have a view yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the mine fragment sits at index 3 of getFragments, matching its pager position.
        return activity.getSupportFragmentManager().getFragments().get(3).getView();
    }

    /**
     * Native graphics mode makes Bitmap and Canvas drawing produce real pixels, which the avatar
     * check reads back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mineShowsTheUserAndLogsOff() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mine(activity);
        assertEquals("小明", ((TextView) mine.findViewById(R.id.fragment_mine_nickname)).getText().toString());
        // The balance row holds the coin count in its second child.
        TextView coin = (TextView) ((ViewGroup) mine.findViewById(R.id.fragment_mine_balance)).getChildAt(1);
        assertEquals("120", coin.getText().toString());

        // A 150x100 picture, blue in its top row, fills the round avatar when cropped at its centre.
        CircleImageView avatar = (CircleImageView) mine.findViewById(R.id.fragment_mine_avatar);
        avatar.setImageDrawable(new GradientDrawable());
        Bitmap picture = Bitmap.createBitmap(150, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 0; x < 150; x++) picture.setPixel(x, 0, Color.BLUE);
        avatar.setImageBitmap(picture);
        Bitmap drawn = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(drawn));
        // Centre crop scales the 100-pixel height to the view, so the blue row covers only the
        // topmost rows. Row 6 of the centre column lies inside the circle and must be red. A
        // fit-centred picture would leave that spot outside the image and not red.
        assertEquals(Color.RED, drawn.getPixel(avatar.getWidth() / 2, 6));
        // Logging off clears the id and token, starts the login screen and finishes the main
        // activity.
        mine.findViewById(R.id.btn_logoff).performClick();
        assertEquals("", TestSupport.prefs().getUserId(activity));
        assertEquals("", TestSupport.prefs().getUserToken(activity));
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoritesRowAndHotline() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mine(activity);
        // menu_mine_2 opens favorites through the default action with an https URL that carries
        // the user params, rather than naming WebActivity as the class.
        mine.findViewById(R.id.menu_mine_2).performClick();
        Intent favorites = TestSupport.nextStarted();
        assertEquals("com.prilania.jz.action.DEFAULT", favorites.getAction());
        assertEquals("https", favorites.getData().getScheme());
        assertEquals("/fe/app/favorite.html", favorites.getData().getPath());
        assertEquals("7", favorites.getData().getQueryParameter("user_id"));
        assertEquals("tok", favorites.getData().getQueryParameter("user_token"));

        // menu_mine_6 places the call straight away with ACTION_CALL and the hotline number,
        // instead of only opening the dialer.
        mine.findViewById(R.id.menu_mine_6).performClick();
        Intent call = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:400-0000-0000"), call.getData());
    }

    @Test
    public void pickAPackageAndPay() {
        ChargeCenterActivity activity = Robolectric.buildActivity(ChargeCenterActivity.class).setup().get();
        // getBinding works only on the root view of a bound layout, so the container must be that
        // root; the toolbar check then confirms that the binding and findViewById return the same
        // view.
        ActivityChargeCenterBinding charge = DataBindingUtil.getBinding(activity.findViewById(R.id.fragment_charge_center_container));
        assertSame(activity.findViewById(R.id.toolbar), charge.toolbar);
        View coin2 = activity.findViewById(R.id.coin_2);
        View coin4 = activity.findViewById(R.id.coin_4);
        // Two clicks in a row check that only one package is selected: the second takes the teal
        // highlight and the first goes back to grey.
        coin2.performClick();
        coin4.performClick();
        // Runs pending main-thread work before the colours and the sum are read.
        shadowOf(Looper.getMainLooper()).idle();
        int teal = activity.getResources().getColor(R.color.color_00c0c7);
        int grey = activity.getResources().getColor(R.color.color_f5f5f5);
        assertEquals(teal, ((ColorDrawable) coin4.findViewById(R.id.price).getBackground()).getColor());
        assertEquals(grey, ((ColorDrawable) coin2.findViewById(R.id.price).getBackground()).getColor());
        assertEquals("¥328", ((TextView) coin4.findViewById(R.id.price)).getText().toString());
        // For the ¥328 package the sum reads 3280金币, so a change to how coins are derived from the
        // price shows up here.
        assertEquals("3280金币", ((TextView) activity.findViewById(R.id.fragment_charge_center_sum)).getText().toString());

        activity.findViewById(R.id.fragment_charge_center_pay).performClick();
        Intent pay = TestSupport.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The bill is sent as an int extra holding the price, 328, not the coin count.
        assertEquals(328, pay.getExtras().getInt("bill"));

        // Building PayActivity from the captured intent joins the two screens through the real
        // extra.
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityPayBinding payBinding = DataBindingUtil.getBinding(payScreen.findViewById(R.id.fragment_pay_container));
        assertSame(payScreen.findViewById(R.id.toolbar), payBinding.toolbar);
        // The pay button shows the bill with two decimals, so 328 becomes 328.00.
        assertEquals("确认支付 ¥328.00", ((Button) payScreen.findViewById(R.id.fragment_pay_btn_pay)).getText().toString());
        CheckedTextView alipay = (CheckedTextView) payScreen.findViewById(R.id.fragment_pay_check_alipay);
        // A second click unchecks alipay, so the option toggles rather than staying selected like
        // a radio button.
        alipay.performClick();
        assertTrue(alipay.isChecked());
        alipay.performClick();
        assertFalse(alipay.isChecked());
    }
}
