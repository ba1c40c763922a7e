/*
 * Checks that MyApplication, which Robolectric creates and starts for each test, puts its module
 * in the container held by AppContextHolder.current and sets AppConfig.assetBaseUrl. It also
 * checks that a second onCreate throws AlreadyStartedException and leaves that container in place.
 * Both values are static, so the @After step clears them after every test.
 */
package ocos.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AlreadyStartedException;
import app.ui.AppConfig;
import app.ui.AppContextHolder;
import app.ui.ImageLoader2;
import app.ui.ToolbarButtons;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /** Each test is a new process: the container and the asset base start unset. */
    @After
    public void endProcess() {
        // Without clearing, the next test's application start would find a container already set
        // and be refused, as in aSecondStartIsRefused.
        AppContextHolder.current = null;
        AppConfig.assetBaseUrl.target = null;
    }

    @Test
    public void appStartsWithTheAppModuleInTheContainer() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(AppContextHolder.current.get(ImageLoader2.class) instanceof ImageLoader2);
        assertEquals("file:///android_asset", AppConfig.assetBaseUrl.target);
    }

    @Test
    public void aSecondStartIsRefused() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Kept to compare by identity: the refused start must not swap in a new container.
        ToolbarButtons started = AppContextHolder.current;

        AlreadyStartedException refused = assertThrows(AlreadyStartedException.class, app::onCreate);

        assertEquals("A Koin Application has already been started", refused.getMessage());
        assertSame(started, AppContextHolder.current);
    }
}
