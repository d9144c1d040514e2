package viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J7's rule: only a newer server version is offered, compared part by part as numbers. */
public class MainViewModelTest {
    @Test
    public void versionComparison() {
        assertTrue(MainViewModel.isNewer("2.0.13", "2.0.12"));
        assertTrue(MainViewModel.isNewer("2.1", "2.0.12"));
        assertFalse(MainViewModel.isNewer("2.0.9", "2.0.12"));
        assertFalse(MainViewModel.isNewer("2.0.12", "2.0.12"));
        assertFalse(MainViewModel.isNewer("2.0.12.0", "2.0.12"));
    }
}
