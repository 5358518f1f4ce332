package tss.t.youtube.tv.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dortevo.mediaserviceinterfaces.oauth.Account;
import com.dortevo.youtubeapi.catalog.Catalog;
import com.dortevo.youtubeapi.service.YouTubeSignInService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import tss.t.youtube.tv.R;

/**
 * The account screen shows a TV code and waits; once the run confirms the code (the
 * stand-in's tsyoutube.signin.confirm), it shows the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {
    @After
    public void signOut() {
        System.clearProperty(Catalog.SIGN_IN_CONFIRM_PROPERTY);
        YouTubeSignInService.instance().signOut();
    }

    @Test
    public void showsACodeThenTheAccountOnceConfirmed() throws Exception {
        System.clearProperty(Catalog.SIGN_IN_CONFIRM_PROPERTY);
        YouTubeSignInService.instance().signOut();
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.account_code);
        TextView name = activity.findViewById(R.id.account_name);
        TextView email = activity.findViewById(R.id.account_email);

        waitFor(() -> code.getVisibility() == View.VISIBLE);
        assertTrue("code " + code.getText(), code.getText().toString().matches("[A-Z]{4}-[A-Z]{4}"));
        assertEquals(View.GONE, name.getVisibility());

        Account account = YouTubeSignInService.instance().getAccounts().get(0);
        System.setProperty(Catalog.SIGN_IN_CONFIRM_PROPERTY, account.getEmail());
        waitFor(() -> email.getVisibility() == View.VISIBLE);
        assertEquals(account.getName(), name.getText().toString());
        assertEquals(account.getEmail(), email.getText().toString());
        assertEquals(View.GONE, code.getVisibility());
        assertTrue(YouTubeSignInService.instance().isSigned());
    }

    /** Runs the main looper until done (the sign-in runs on background threads), at most 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("waited 10 s", done.getAsBoolean());
    }
}
