package DalviFen;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.netbeans.microedition.lcdui.SimpleTableModel;

import unnamed.Calculation;
import unnamed.ColorTheme;
import unnamed.Localizer;
import unnamed.Settings;

/**
 * This class defines the main MIDlet.
 */
public class DalviFen_2 extends MIDlet implements CommandListener, ItemCommandListener {
    // <editor-fold defaultstate="collapsed" desc="Generated Fields">//GEN-BEGIN:|fields|0|
    private Form mainForm;
    private SimpleTableModel tableModel;
    private ColorTheme colorTheme = null;
    private Command resultCommand;
    private Command configCommand;
    private Command prioCommand;
    private Command exitCommand;
    private Command tableCommand;
    private StringItem statusItem;
    private StringItem expressionItem;
    private StringItem resultItem;
    private Spacer spacer1;
    private RZTableItem tastaturItem;
    private Rechner rechner;
    private Form configForm;
    private ChoiceGroup separatorChoice;
    private ChoiceGroup languageChoice;
    private Spacer spacer2;
    private Command okGeneralCommand;
    private Command backGeneralCommand;
    private Command okItemCommand;
    private Command backItemCommand;
    private StringItem saveItem;
    private StringItem cancelItem;
    private TextBox prioTextBox;
    private Font largeFont;
    private Font normalFont;
    private Font smallFont;
    //</editor-fold>//GEN-END:|fields|0|
    
    /**
     * The DalviFen constructor.
     */
    public DalviFen_2() {
        // Builds the whole main screen and makes it current here, since startApp() stays empty.
        // Building the form also creates the Rechner, whose reset() fills the status, expression
        // and result items before anything is shown.
        showStdDisplay();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Method: commandAction">//GEN-BEGIN:|7-commandAction|0|7-preCommandAction
    /**
     * Called by a system to indicated that a command has been invoked on a particular item
     * @param command the Command that ws invoked
     * @param item the Item on which the command was invoked
     */
    public void commandAction(Command command, Item item) {//GEN-END:|7-commandAction|0|7-preCommandAction
        // write pre-action user code here
        if (item == tastaturItem) {//GEN-BEGIN:|7-commandAction|1|12-preAction
            // The key index is row * 5 + column, the same numbering get_simpleTableModel1() uses
            // for the 6 x 5 labels; for example row 2, column 3 gives key 13.
            if (command == tableCommand) {//GEN-END:|7-commandAction|1|12-preAction
                // write pre-action user code here
//GEN-LINE:|7-commandAction|2|12-postAction
                // write post-action user code here
                rechner.pressKey(tastaturItem.selectedCol + tastaturItem.selectedRow * 5);
            }//GEN-BEGIN:|7-commandAction|3|20-preAction
        } else if (item == saveItem) {//GEN-END:|7-commandAction|3|20-preAction
            // write pre-action user code here
//GEN-LINE:|7-commandAction|4|20-postAction
            // write post-action user code here
            saveConfig();
            // saveConfig() writes its outcome into the main form's result item, so returning to
            // the main form is what makes that message visible.
            getDisplay().setCurrent(get_StdDisplay());
        } else if (item == cancelItem) {//GEN-LINE:|7-commandAction|5|30-preAction
            // write pre-action user code here
            getDisplay().setCurrent(get_StdDisplay());
//GEN-LINE:|7-commandAction|6|30-postAction
            // write post-action user code here
        }//GEN-BEGIN:|7-commandAction|7|7-postCommandAction
    }//GEN-END:|7-commandAction|7|7-postCommandAction

    // <editor-fold defaultstate="collapsed" desc="Generated Method: commandAction">//GEN-BEGIN:|10-commandAction|0|10-preCommandAction
    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable
     * @param command the Command that was invoked
     * @param displayable the Displayable on which the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {//GEN-END:|10-commandAction|0|10-preCommandAction
        // write pre-action user code here
        // Only the four commands added in get_StdDisplay() reach this branch. Unlike the table
        // path, which passes the cell index unchanged, resultCommand presses the key one below
        // Calculation.getResultKey(), so that offset has to follow Calculation's key numbering.
        if (displayable == mainForm) {//GEN-BEGIN:|10-commandAction|1|9-preAction
            if (command == resultCommand) {//GEN-END:|10-commandAction|1|9-preAction
                // write pre-action user code here
//GEN-LINE:|10-commandAction|2|9-postAction
                // write post-action user code here
                rechner.pressKey(Calculation.getResultKey() - 1);
            }//GEN-BEGIN:|10-commandAction|3|14-preAction
            else if (command == exitCommand) {//GEN-END:|10-commandAction|3|14-preAction
                // write pre-action user code here
//GEN-LINE:|10-commandAction|4|14-postAction
                // write post-action user code here
                exitMIDlet();
            }//GEN-BEGIN:|10-commandAction|5|17-preAction
            else if (command == configCommand) {//GEN-END:|10-commandAction|5|17-preAction
                // write pre-action user code here
//GEN-LINE:|10-commandAction|6|17-postAction
                // write post-action user code here
                getDisplay().setCurrent(get_configDisplay());
            }//GEN-BEGIN:|10-commandAction|7|33-preAction
            else if (command == prioCommand) {//GEN-END:|10-commandAction|7|33-preAction
                // write pre-action user code here
//GEN-LINE:|10-commandAction|8|33-postAction
                // write post-action user code here
                getDisplay().setCurrent(get_prioDisplay());
            }//GEN-BEGIN:|10-commandAction|9|16-preAction
        } else if (displayable == configForm) {
            // Ok saves and Back skips saving; both fall through to the main form below.
            if (command == okGeneralCommand) {//GEN-END:|10-commandAction|9|16-preAction
                // write pre-action user code here
//GEN-LINE:|10-commandAction|10|16-postAction
                // write post-action user code here
                saveConfig();
            }//GEN-BEGIN:|10-commandAction|11|21-preAction
            else if (command == backGeneralCommand) {//GEN-END:|10-commandAction|11|21-preAction
                // write pre-action user code here
//GEN-LINE:|10-commandAction|12|21-postAction
                // write post-action user code here
            } else {
                // Any other command leaves the settings form on screen.
                return;
            }//GEN-BEGIN:|10-commandAction|13|10-postAction
//GEN-LINE:|10-commandAction|14|10-postAction
            // write post-action user code here
            getDisplay().setCurrent(get_StdDisplay());
        } else if (displayable == prioTextBox) {
            // The help box carries only the Back command, so any command on it returns to the main
            // form.
//GEN-LINE:|10-commandAction|16|32-postAction
            // write post-action user code here
            getDisplay().setCurrent(get_StdDisplay());
        }//GEN-BEGIN:|10-commandAction|17|10-postCommandAction
    }//GEN-END:|10-commandAction|17|10-postCommandAction

    private void showStdDisplay() {
        Display.getDisplay(this).setCurrent(get_StdDisplay());
    }

    public Display getDisplay() {
        // Display.getDisplay() returns the one Display belonging to this MIDlet, so every caller
        // here works on the same screen.
        return Display.getDisplay(this);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Method: exitMIDlet">//GEN-BEGIN:|14-exitMIDlet|0|14-preAction
    /**
     * Called to exit MIDlet and quit.
     */
    public void exitMIDlet() {//GEN-END:|14-exitMIDlet|0|14-preAction
        // write pre-action user code here
        getDisplay ().setCurrent (null);//GEN-LINE:|14-exitMIDlet|1|14-postAction
        // write post-action user code here
        destroyApp(true);
        // notifyDestroyed() does not make the platform call destroyApp(), so it is called here
        // first.
        notifyDestroyed();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Method: stdDisplay">//GEN-BEGIN:|25-getter|0|25-preInit
    /**
     * Returns an initialized instance of stdDisplay component.
     * @return the initialized component instance
     */
    public Form get_StdDisplay() {
        // Built once; every later call returns the same form, so the keypad, the Rechner and the
        // three text items are shared for the whole run. The item order sets the screen order:
        // mode line, expression, result, spacer, keypad.
        if (mainForm == null) {//GEN-END:|25-getter|0|25-preInit
            // write pre-init user code here
            mainForm = new Form(null, new Item[] { get_stringStatus(), get_stringBerechnung(), get_stringResultat(), get_spacer1(), get_tableTastatur() } );//GEN-BEGIN:|25-getter|1|25-postInit
            mainForm.addCommand(get_resultCommand());
            mainForm.addCommand(get_configCommand());
            mainForm.addCommand(get_prioCommand());
            mainForm.addCommand(get_exitCommand());
            mainForm.setCommandListener(this);//GEN-END:|25-getter|1|25-postInit
            // write post-init user code here
            initColorTheme(); // First time initialization!
            // The theme is applied to the keypad only on this first build.
            if (colorTheme != null) {
                get_tableTastatur().setTheme(colorTheme);
            }
        }//GEN-BEGIN:|25-getter|2|
        return mainForm;
    }
    //</editor-fold>//GEN-END:|25-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: resultCommand">//GEN-BEGIN:|8-getter|0|8-preInit
    /**
     * Returns an initialized instance of resultCommand component.
     * @return the initialized component instance
     */
    public Command get_resultCommand() {
        // The label is read from Localizer once, on the first call; nothing here rebuilds the
        // command afterwards. The same holds for every command and label below.
        if (resultCommand == null) {//GEN-END:|8-getter|0|8-preInit
            // write pre-init user code here
            resultCommand = new Command(Localizer.text("Result"), Command.STOP, 1);//GEN-LINE:|8-getter|1|8-postInit
            // write post-init user code here
        }//GEN-BEGIN:|8-getter|2|
        return resultCommand;
    }
    //</editor-fold>//GEN-END:|8-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: configCommand">//GEN-BEGIN:|16-getter|0|16-preInit
    /**
     * Returns an initialized instance of configCommand component.
     * @return the initialized component instance
     */
    public Command get_configCommand() {
        if (configCommand == null) {//GEN-END:|16-getter|0|16-preInit
            // write pre-init user code here
            configCommand = new Command(Localizer.text("Settings"), Command.SCREEN, 3);//GEN-LINE:|16-getter|1|16-postInit
            // write post-init user code here
        }//GEN-BEGIN:|16-getter|2|
        return configCommand;
    }
    //</editor-fold>//GEN-END:|16-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: prioCommand">//GEN-BEGIN:|32-getter|0|32-preInit
    /**
     * Returns an initialized instance of prioCommand component.
     * @return the initialized component instance
     */
    public Command get_prioCommand() {
        // The short label is "Help"; the long label, which MIDP devices may show when there is
        // room, names the operator-precedence text.
        if (prioCommand == null) {//GEN-END:|32-getter|0|32-preInit
            // write pre-init user code here
            prioCommand = new Command(Localizer.text("Help"), Localizer.text("Operator_Precedence"), Command.SCREEN, 3);//GEN-LINE:|32-getter|1|32-postInit
            // write post-init user code here
        }//GEN-BEGIN:|32-getter|2|
        return prioCommand;
    }
    //</editor-fold>//GEN-END:|32-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: exitCommand">//GEN-BEGIN:|13-getter|0|13-preInit
    /**
     * Returns an initialized instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command get_exitCommand() {
        if (exitCommand == null) {//GEN-END:|13-getter|0|13-preInit
            // write pre-init user code here
            exitCommand = new Command(Localizer.text("Exit"), Command.EXIT, 1);//GEN-LINE:|13-getter|1|13-postInit
            // write post-init user code here
        }//GEN-BEGIN:|13-getter|2|
        return exitCommand;
    }
    //</editor-fold>//GEN-END:|13-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: StringItem2">//GEN-BEGIN:|27-getter|0|27-preInit
    /**
     * Returns an initialized instance of statusItem component.
     * @return the initialized component instance
     */
    public StringItem get_stringStatus() {
        // The "Dec" text is only a placeholder: Rechner's constructor calls reset(), whose
        // updateMode() overwrites it with the current radix before the form is shown.
        if (statusItem == null) {//GEN-END:|27-getter|0|27-preInit
            // write pre-init user code here
            statusItem = new StringItem(null, Localizer.text("Dec")); // Initial!//GEN-BEGIN:|27-getter|1|27-postInit
            statusItem.setLayout(Item.LAYOUT_LEFT);
            statusItem.setFont(get_fontKlein());
            // A preferred width of 1000 is wider than any phone screen, so the item takes the full
            // width and sits on its own line; -1 leaves the height unlocked.
            statusItem.setPreferredSize(1000, -1);//GEN-END:|27-getter|1|27-postInit
            // write post-init user code here
        }//GEN-BEGIN:|27-getter|2|
        return statusItem;
    }
    //</editor-fold>//GEN-END:|27-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: StringItem3">//GEN-BEGIN:|28-getter|0|28-preInit
    /**
     * Returns an initialized instance of expressionItem component.
     * @return the initialized component instance
     */
    public StringItem get_stringBerechnung() {
        if (expressionItem == null) {//GEN-END:|28-getter|0|28-preInit
            // write pre-init user code here
            expressionItem = new StringItem(null, "");//GEN-BEGIN:|28-getter|1|28-postInit
            expressionItem.setLayout(Item.LAYOUT_NEWLINE_BEFORE);
            expressionItem.setFont(get_fontNormal());
            // Same full-width rule as the status line, so the expression always starts on a new
            // line.
            expressionItem.setPreferredSize(1000, -1);//GEN-END:|28-getter|1|28-postInit
            // write post-init user code here
        }//GEN-BEGIN:|28-getter|2|
        return expressionItem;
    }
    //</editor-fold>//GEN-END:|28-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: StringItem4">//GEN-BEGIN:|29-getter|0|29-preInit
    /**
     * Returns an initialized instance of resultItem component.
     * @return the initialized component instance
     */
    public StringItem get_stringResultat() {
        if (resultItem == null) {//GEN-END:|29-getter|0|29-preInit
            // write pre-init user code here
            resultItem = new StringItem(null, "0");//GEN-BEGIN:|29-getter|1|29-postInit
            // The result gets its own line and is right-aligned, like a calculator display.
            resultItem.setLayout(Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_RIGHT);
            resultItem.setFont(get_fontGross());//GEN-END:|29-getter|1|29-postInit
            // write post-init user code here
        }//GEN-BEGIN:|29-getter|2|
        return resultItem;
    }
    //</editor-fold>//GEN-END:|29-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: Spacer1">//GEN-BEGIN:|36-getter|0|36-preInit
    /**
     * Returns an initialized instance of spacer1 component.
     * @return the initialized component instance
     */
    public Spacer get_spacer1() {
        // One pixel high and wider than the screen, so it only separates the result from the
        // keypad.
        if (spacer1 == null) {//GEN-END:|36-getter|0|36-preInit
            // write pre-init user code here
            spacer1 = new Spacer(1000, 1);//GEN-BEGIN:|36-getter|1|36-postInit
            spacer1.setLayout(Item.LAYOUT_CENTER);//GEN-END:|36-getter|1|36-postInit
            // write post-init user code here
        }//GEN-BEGIN:|36-getter|2|
        return spacer1;
    }
    //</editor-fold>//GEN-END:|36-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: ButtonTable6">//GEN-BEGIN:|47-getter|0|47-preInit
    /**
     * Returns an initialized instance of tastaturItem component.
     * @return the initialized component instance
     */
    public RZTableItem get_tableTastatur() {
        if (tastaturItem == null) {//GEN-END:|47-getter|0|47-preInit
            // write pre-init user code here
            tastaturItem = new RZTableItem(getDisplay(), null, get_simpleTableModel1(), get_stringResultat(), get_Rechner());//GEN-BEGIN:|47-getter|1|47-postInit
            // Making tableCommand the default lets the select key on a cell reach
            // commandAction(Command, Item) as a key press.
            tastaturItem.addCommand(get_tableCommand());
            tastaturItem.setItemCommandListener(this);
            tastaturItem.setDefaultCommand(get_tableCommand());
            tastaturItem.setFont(get_fontKlein());//GEN-END:|47-getter|1|47-postInit
            // write post-init user code here
        }//GEN-BEGIN:|47-getter|2|
        return tastaturItem;
    }
    //</editor-fold>//GEN-END:|47-getter|2|

    /** Gets the calculator key table model.
     */
    public SimpleTableModel get_simpleTableModel1() {
        // Labels are laid out row by row: cell (r, c) shows key r * 5 + c, so the 30 cells cover
        // keys 0 to 29. commandAction() relies on this same formula to turn a selection back into
        // a key.
        if (tableModel == null) {
            String[][] labels = new String[6][5];
            for (int r = 0; r < 6; r++) {
                for (int c = 0; c < 5; c++) {
                    labels[r][c] = Calculation.keyLabel(r*5 + c);
                }
            }

            tableModel = new SimpleTableModel();
            tableModel.setValues(labels);
            tableModel.setColumnNames(null);
        }
        return tableModel;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Method: Rechner1">//GEN-BEGIN:|57-getter|0|57-preInit
    /**
     * Returns an initialized instance of rechner component.
     * @return the initialized component instance
     */
    public Rechner get_Rechner() {
        // Rechner writes straight into these three items; they must be the ones placed on the main
        // form for its output to appear.
        if (rechner == null) {//GEN-END:|57-getter|0|57-preInit
            // write pre-init user code here
            rechner = new Rechner(get_stringStatus(), get_stringBerechnung(), get_stringResultat());//GEN-LINE:|57-getter|1|57-postInit
            // write post-init user code here
        }//GEN-BEGIN:|57-getter|3|
        return rechner;
    }
    //</editor-fold>//GEN-END:|57-getter|3|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: itemCommand">//GEN-BEGIN:|48-getter|0|48-preInit
    /**
     * Returns an initialized instance of tableCommand component.
     * @return the initialized component instance
     */
    public Command get_tableCommand() {
        if (tableCommand == null) {//GEN-END:|48-getter|0|48-preInit
            // write pre-init user code here
            tableCommand = new Command(Localizer.text("Select"), Command.ITEM, 2);//GEN-LINE:|48-getter|1|48-postInit
            // write post-init user code here
        }//GEN-BEGIN:|48-getter|2|
        return tableCommand;
    }
    //</editor-fold>//GEN-END:|48-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: configDisplay">//GEN-BEGIN:|15-getter|0|15-preInit
    /**
     * Returns an initialized instance of configDisplay component.
     * @return the initialized component instance
     */
    public Form get_configDisplay() {
        // Built on first open and reused afterwards. saveConfig() reads this form's two choice
        // groups, so it must only run once this form exists.
        if (configForm == null) {//GEN-END:|15-getter|0|15-preInit
            // write pre-init user code here
            configForm = new Form(null, new Item[] { get_tausenderZeichen(), get_sprachwahl(), get_spacer2(), get_configSpeichern(), get_configAbbrechen() } );//GEN-BEGIN:|15-getter|1|15-postInit
            // Ok and Back are offered as commands as well as the Save and Cancel buttons, so both
            // routes must lead to the same outcome.
            configForm.addCommand(get_okGenerell());
            configForm.addCommand(get_backGenerell());
            configForm.setCommandListener(this);//GEN-END:|15-getter|1|15-postInit
            // write post-init user code here
        }//GEN-BEGIN:|15-getter|2|
        return configForm;
    }
    //</editor-fold>//GEN-END:|15-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: ChoiceGroup1">//GEN-BEGIN:|19-getter|0|19-preInit
    /**
     * Returns an initialized instance of separatorChoice component.
     * @return the initialized component instance
     */
    public ChoiceGroup get_tausenderZeichen() {
        if (separatorChoice == null) {//GEN-END:|19-getter|0|19-preInit
            // write pre-init user code here
            separatorChoice = new ChoiceGroup(Localizer.text("Thousand_separator"), ChoiceGroup.EXCLUSIVE, new String [] { Localizer.text("Comma"), Localizer.text("Period"), Localizer.text("Apostroph") }, new Image[] { null, null, null });
            // The flags follow the item order Comma, Period, Apostroph. For an EXCLUSIVE group
            // MIDP selects the first true entry, or the first entry if none is true, so a
            // separator matching none of them shows as Comma.
            separatorChoice.setSelectedFlags(new boolean[] {
                Settings.isSeparator(','),
                Settings.isSeparator('.'),
                Settings.isSeparator('\'') });//GEN-LINE:|19-getter|1|19-postInit
            // write post-init user code here
        }//GEN-BEGIN:|19-getter|2|
        return separatorChoice;
    }
    //</editor-fold>//GEN-END:|19-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: ChoiceGroup3">//GEN-BEGIN:|23-getter|0|23-preInit
    /**
     * Returns an initialized instance of languageChoice component.
     * @return the initialized component instance
     */
    public ChoiceGroup get_sprachwahl() {
        if (languageChoice == null) {//GEN-END:|23-getter|0|23-preInit
            // write pre-init user code here
            languageChoice = new ChoiceGroup(Localizer.text("Language"), ChoiceGroup.EXCLUSIVE, new String [] { Localizer.text("Mobile_Default"), "English", "Deutsch" }, new Image[] { null, null, null });
            // Same rule: if no language matches, "Mobile_Default" is shown selected. The two
            // language names are not passed through Localizer.
            languageChoice.setSelectedFlags(new boolean[] {
                Settings.isDefaultLanguage(),
                Settings.isLanguage("en"),
                Settings.isLanguage("de") });//GEN-LINE:|23-getter|1|23-postInit
            // write post-init user code here
        }//GEN-BEGIN:|23-getter|2|
        return languageChoice;
    }
    //</editor-fold>//GEN-END:|23-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: okGeneralCommand">//GEN-BEGIN:|18-getter|0|18-preInit
    /**
     * Returns an initialized instance of okGeneralCommand component.
     * @return the initialized component instance
     */
    public Command get_okGenerell() {
        if (okGeneralCommand == null) {//GEN-END:|18-getter|0|18-preInit
            // write pre-init user code here
            okGeneralCommand = new Command(Localizer.text("Ok"), Command.OK, 1);//GEN-LINE:|18-getter|1|18-postInit
            // write post-init user code here
        }//GEN-BEGIN:|18-getter|2|
        return okGeneralCommand;
    }
    //</editor-fold>//GEN-END:|18-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: backGeneralCommand">//GEN-BEGIN:|21-getter|0|21-preInit
    /**
     * Returns an initialized instance of backGeneralCommand component.
     * @return the initialized component instance
     */
    public Command get_backGenerell() {
        if (backGeneralCommand == null) {//GEN-END:|21-getter|0|21-preInit
            // write pre-init user code here
            backGeneralCommand = new Command(Localizer.text("Back"), Command.BACK, 2);//GEN-LINE:|21-getter|1|21-postInit
            // write post-init user code here
        }//GEN-BEGIN:|21-getter|2|
        return backGeneralCommand;
    }
    //</editor-fold>//GEN-END:|21-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: Spacer2">//GEN-BEGIN:|26-getter|0|26-preInit
    /**
     * Returns an initialized instance of spacer2 component.
     * @return the initialized component instance
     */
    public Spacer get_spacer2() {
        if (spacer2 == null) {//GEN-END:|26-getter|0|26-preInit
            // write pre-init user code here
            spacer2 = new Spacer(1000, 1);//GEN-LINE:|26-getter|1|26-postInit
            // write post-init user code here
        }//GEN-BEGIN:|26-getter|2|
        return spacer2;
    }
    //</editor-fold>//GEN-END:|26-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: StringItem7">//GEN-BEGIN:|22-getter|0|22-preInit
    /**
     * Returns an initialized instance of saveItem component.
     * @return the initialized component instance
     */
    public StringItem get_configSpeichern() {
        if (saveItem == null) {//GEN-END:|22-getter|0|22-preInit
            // write pre-init user code here
            saveItem = new StringItem (null, Localizer.text("Save"), StringItem.BUTTON);//GEN-BEGIN:|22-getter|1|22-postInit
            saveItem.addCommand(get_okItemGenerell());
            saveItem.setItemCommandListener(this);
            saveItem.setDefaultCommand(get_okItemGenerell());//GEN-END:|22-getter|1|22-postInit
            // write post-init user code here
        }//GEN-BEGIN:|22-getter|2|
        return saveItem;
    }
    //</editor-fold>//GEN-END:|22-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: StringItem8">//GEN-BEGIN:|31-getter|0|31-preInit
    /**
     * Returns an initialized instance of cancelItem component.
     * @return the initialized component instance
     */
    public StringItem get_configAbbrechen() {
        if (cancelItem == null) {//GEN-END:|31-getter|0|31-preInit
            // write pre-init user code here
            cancelItem = new StringItem (null, Localizer.text("Cancel"), StringItem.BUTTON);//GEN-BEGIN:|31-getter|1|31-postInit
            cancelItem.addCommand(get_backItemGenerell());
            cancelItem.setItemCommandListener(this);
            cancelItem.setDefaultCommand(get_backItemGenerell());//GEN-END:|31-getter|1|31-postInit
            // write post-init user code here
        }//GEN-BEGIN:|31-getter|2|
        return cancelItem;
    }
    //</editor-fold>//GEN-END:|31-getter|2|

    /**
     * Saves the configuration.
     *
     * Shows the outcome in the result item.
     */
    public void saveConfig() {
        // The key is read before saving so that a change caused by the save can be detected below.
        String oldKey = Settings.getSettingsKey();
        // Passes the visible label text of each chosen entry, not its index. Both choice groups
        // exist only once the settings form is built; this method is called only from that form's
        // command and Save button.
        boolean worked = Settings.saveSettings(
            separatorChoice.getString(separatorChoice.getSelectedIndex()),
            languageChoice.getString(languageChoice.getSelectedIndex()));

        String key;
        if (worked) {
            // Comparing the key from before and after the save decides whether the restart message
            // is shown.
            if (oldKey.equals(Settings.getSettingsKey())) {
                key = "Settings_changed";
            } else {
                key = "Settings_changed_restart";
            }
        } else {
            key = "Settings_could_not_be_saved";
        }
        // The message stays in the result item until Rechner next writes to it.
        resultItem.setText(Localizer.text(key));
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Method: TextBox1">//GEN-BEGIN:|34-getter|0|34-preInit
    /**
     * Returns an initialized instance of prioTextBox component.
     * @return the initialized component instance
     */
    public TextBox get_prioDisplay() {
        if (prioTextBox == null) {//GEN-END:|34-getter|0|34-preInit
            // write pre-init user code here
            prioTextBox = new TextBox(Localizer.text("Operator_Precedence"), Localizer.text("Helptext"), 600, TextField.UNEDITABLE);//GEN-BEGIN:|34-getter|1|34-postInit
            // Shares backGeneralCommand with the settings form; commandAction() tells the two
            // apart by displayable.
            prioTextBox.addCommand(get_backGenerell());
            prioTextBox.setCommandListener(this);//GEN-END:|34-getter|1|34-postInit
            // write post-init user code here
        }//GEN-BEGIN:|34-getter|2|
        return prioTextBox;
    }
    //</editor-fold>//GEN-END:|34-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: okItemCommand">//GEN-BEGIN:|20-getter|0|20-preInit
    /**
     * Returns an initialized instance of okItemCommand component.
     * @return the initialized component instance
     */
    public Command get_okItemGenerell() {
        if (okItemCommand == null) {//GEN-END:|20-getter|0|20-preInit
            // write pre-init user code here
            okItemCommand = new Command(Localizer.text("Select"), Command.ITEM, 1);//GEN-LINE:|20-getter|1|20-postInit
            // write post-init user code here
        }//GEN-BEGIN:|20-getter|2|
        return okItemCommand;
    }
    //</editor-fold>//GEN-END:|20-getter|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: backItemCommand">//GEN-BEGIN:|30-getter|0|30-preInit
    /**
     * Returns an initialized instance of backItemCommand component.
     * @return the initialized component instance
     */
    public Command get_backItemGenerell() {
        if (backItemCommand == null) {//GEN-END:|30-getter|0|30-preInit
            // write pre-init user code here
            backItemCommand = new Command(Localizer.text("Select"), Command.ITEM, 2);//GEN-LINE:|30-getter|1|30-postInit
            // write post-init user code here
        }//GEN-BEGIN:|30-getter|2|
        return backItemCommand;
    }
    //</editor-fold>//GEN-END:|30-getter|2|

    // <editor-fold defaultstate="collapsed" desc=" Generated Getter: largeFont ">//GEN-BEGIN:|56-getter|0|56-preInit
    /**
     * Returns an initialized instance of largeFont component.
     * @return the initialized component instance
     */
    public Font get_fontGross() {
        if (largeFont == null) {//GEN-END:|56-getter|0|56-preInit
            // write pre-init user code here
            largeFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);//GEN-BEGIN:|56-getter|1|56-postInit
        }//GEN-END:|56-getter|2|//GEN-BEGIN:|56-getter|3|
        return largeFont;
    }
    //</editor-fold>//GEN-END:|56-getter|3|
    
    // <editor-fold defaultstate="collapsed" desc=" Generated Getter: normalFont ">//GEN-BEGIN:|58-getter|0|58-preInit
    /**
     * Returns an initialized instance of normalFont component.
     * @return the initialized component instance
     */
    public Font get_fontNormal() {
        if (normalFont == null) {//GEN-END:|58-getter|0|58-preInit
            // write pre-init user code here
            normalFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);//GEN-BEGIN:|58-getter|1|58-postInit
        }//GEN-END:|58-getter|2|//GEN-BEGIN:|58-getter|3|
        return normalFont;
    }
    //</editor-fold>//GEN-END:|58-getter|3|

    // <editor-fold defaultstate="collapsed" desc=" Generated Getter: smallFont ">//GEN-BEGIN:|60-getter|0|60-preInit
    /**
     * Returns an initialized instance of smallFont component.
     * @return the initialized component instance
     */
    public Font get_fontKlein() {
        if (smallFont == null) {//GEN-END:|60-getter|0|60-preInit
            // write pre-init user code here
            smallFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);//GEN-BEGIN:|60-getter|1|60-postInit
        }//GEN-END:|60-getter|2|//GEN-BEGIN:|60-getter|3|
        return smallFont;
    }
    //</editor-fold>//GEN-END:|60-getter|3|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: startApp">//GEN-BEGIN:|MIDlet|0|MIDlet-start
    public void startApp() {//GEN-END:|MIDlet|0|MIDlet-start
        // write pre-action user code here
    }//GEN-BEGIN:|MIDlet|2|
    //</editor-fold>//GEN-END:|MIDlet|2|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: pauseApp">//GEN-BEGIN:|MIDlet|3|MIDlet-pause
    public void pauseApp() {//GEN-END:|MIDlet|3|MIDlet-pause
        // write pre-action user code here
//GEN-LINE:|MIDlet|4|MIDlet-postAction
        // write post-action user code here
    }//GEN-BEGIN:|MIDlet|5|
    //</editor-fold>//GEN-END:|MIDlet|5|

    // <editor-fold defaultstate="collapsed" desc="Generated Method: destroyApp">//GEN-BEGIN:|MIDlet|6|MIDlet-destroy
    public void destroyApp(boolean unconditional) {//GEN-END:|MIDlet|6|MIDlet-destroy
        // write pre-action user code here
//GEN-LINE:|MIDlet|7|MIDlet-postAction
        // write post-action user code here
    }//GEN-BEGIN:|MIDlet|8|
    //</editor-fold>//GEN-END:|MIDlet|8|

    
    // -------------------------------------------------------------------------
    // Several customizations in user code below:
    
    private void initColorTheme() {
        // Colours are 0xRRGGBB values: blue keys with white labels, the selected key the other way
        // round. Any index outside 0 to 5 falls back to the label colour.
        colorTheme = new ColorTheme () {
            public int keyColor = 0x0000FF;
            public int labelColor = 0xFFFFFF;
            public final Image getImage() {
                return null;
            }
            public final int getImageLayout() {
                return 0;
            }
            public final int getColor(int color) {
                switch (color) {
                    case Display.COLOR_BACKGROUND:
                    case Display.COLOR_HIGHLIGHTED_FOREGROUND:
                        return keyColor;
                    case Display.COLOR_FOREGROUND:
                    case Display.COLOR_HIGHLIGHTED_BACKGROUND:
                        return labelColor;
                    case Display.COLOR_BORDER:
                    case Display.COLOR_HIGHLIGHTED_BORDER:
                        return 0xC0C0C0; // silver
                }
                return labelColor;
            }
            public final boolean isTransparent() {
                return false;
            }
            public final boolean isInverted() {
                return false;
            }
        };
    } // initColorTheme ()

    // </editor-fold>
}
