package DalviFen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Runs in a JVM of its own, since the texts are read once. */
public class GermanPhoneTest {

    @Test
    public void aGermanPhoneShowsGermanTexts() throws Exception {
        System.setProperty("microedition.locale", "de-DE");
        DalviFen_2 midlet = Phone.start();
        assertEquals("Dec 64-Bit-Ganzzahl", Phone.mode());
        assertEquals("[Ergebnis, Beenden, Einstellungen, Hilfe]", StartTest.commandLabels(midlet.get_StdDisplay()));
        assertEquals("Operatorrangfolge", midlet.get_prioDisplay().getTitle());
        Phone.type("1234567 =");
        assertEquals("1,234,567", Phone.result());
    }
}
