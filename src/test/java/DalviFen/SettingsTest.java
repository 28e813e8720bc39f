/*
 * Checks the settings form on the one phone Phone starts per JVM, so the stored record and the
 * form's choices carry from test to test in name order. The order is the defaults, cancel and
 * back, a failing store, Deutsch, and last the period separator. Settings.saveSettings changes its
 * fields only once the record is written.
 */
package DalviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;

import unnamed.Settings;

/** The tests run in name order on one new phone. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsTest {

    private DalviFen_2 midlet;

    /**
     * Opens the settings form from the main form and waits for it. A negative separator index
     * leaves both choices as they are; otherwise both indexes are set together.
     */
    private void open(int separator, int language) throws Exception {
        midlet = Phone.start();
        midlet.commandAction(midlet.get_configCommand(), midlet.get_StdDisplay());
        Phone.waitFor(midlet.get_configDisplay());
        if (separator >= 0) {
            midlet.get_tausenderZeichen().setSelectedIndex(separator, true);
            midlet.get_sprachwahl().setSelectedIndex(language, true);
        }
    }

    @Test
    public void aNewPhoneChoosesCommaAndPhoneDefault() throws Exception {
        open(-1, -1);
        assertEquals("Comma", midlet.get_tausenderZeichen().getString(midlet.get_tausenderZeichen().getSelectedIndex()));
        assertEquals("Phone default", midlet.get_sprachwahl().getString(midlet.get_sprachwahl().getSelectedIndex()));
        midlet.commandAction(midlet.get_backGenerell(), midlet.get_configDisplay());
        Phone.waitFor(midlet.get_StdDisplay());
    }

    @Test
    public void cancelAndBackKeepTheStoredSettings() throws Exception {
        open(2, 2);
        // Cancel is the item command on configAbbrechen, and Back the form's own command. Neither
        // stores anything or shows a message, so the result line keeps 0.
        midlet.commandAction(midlet.get_backItemGenerell(), midlet.get_configAbbrechen());
        Phone.waitFor(midlet.get_StdDisplay());
        open(1, 1);
        midlet.commandAction(midlet.get_backGenerell(), midlet.get_configDisplay());
        Phone.waitFor(midlet.get_StdDisplay());
        assertTrue(Settings.isSeparator(','));
        assertTrue(Settings.isDefaultLanguage());
        assertEquals("0", Phone.result());
    }

    @Test
    public void failedSaveIsReported() throws Exception {
        Common host = (Common) MIDletBridge.getMicroEmulator();
        RecordStoreManager working = host.getRecordStoreManager();
        // Every call on this manager throws RecordStoreException, so opening the store in
        // saveSettings fails and it returns false.
        host.setRecordStoreManager((RecordStoreManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {RecordStoreManager.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                        throw new RecordStoreException("full");
                    }
                }));
        try {
            open(1, 0);
            midlet.commandAction(midlet.get_okGenerell(), midlet.get_configDisplay());
        } finally {
            // Puts the working manager back even when the save throws, since later tests store
            // settings.
            host.setRecordStoreManager(working);
        }
        Phone.waitFor(midlet.get_StdDisplay());
        assertEquals("Settings could not be saved", Phone.result());
        // The comma stays because Settings assigns its fields only after the record is written.
        assertTrue(Settings.isSeparator(','));
    }

    @Test
    public void languageDeutschAsksForARestart() throws Exception {
        open(0, 2);
        midlet.commandAction(midlet.get_okGenerell(), midlet.get_configDisplay());
        Phone.waitFor(midlet.get_StdDisplay());
        assertEquals("Settings changed; the language changes at the next start", Phone.result());
        // Language index 2 is stored as de, but the mode line stays English because Localizer
        // reads its texts only once.
        assertEquals("de", Settings.getSettingsKey());
        assertEquals("Dec 64-bit Integer", Phone.mode());
    }

    @Test
    public void periodSeparatorIsSavedAndUsed() throws Exception {
        open(1, 2);
        midlet.commandAction(midlet.get_okItemGenerell(), midlet.get_configSpeichern());
        Phone.waitFor(midlet.get_StdDisplay());
        assertEquals("Settings changed", Phone.result());
        Phone.type("Clr 1234567 =");
        assertEquals("1.234.567", Phone.result());
        RecordStore store = RecordStore.openRecordStore("DalviFen", false);
        // The record is the separator character followed by the language code of choice 2.
        assertEquals(".de", new String(store.getRecord(1), "UTF-8"));
        store.closeRecordStore();
    }
}
