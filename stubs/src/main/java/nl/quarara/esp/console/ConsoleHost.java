/* Stand-in for the ESP web framework's servlet: a console host for the application's pages. */
package nl.quarara.esp.console;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.quarara.esp.adapter.Adapter;
import nl.quarara.esp.adapter.ESPProcess;
import nl.quarara.esp.adapter.ProcessAwareAdapter;
import nl.quarara.esp.dataobject.BinaryObject;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.dataobject.HttpDataObject;
import nl.quarara.esp.event.EventListener;
import nl.quarara.esp.servlet.Configuration;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.CheckBox;
import nl.quarara.esp.uiobjects.CollectionTable;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FileSelectionField;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.LinkAction;
import nl.quarara.esp.uiobjects.LoginPanel;
import nl.quarara.esp.uiobjects.LogoffActionWithConfirmation;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.OutputField;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.esp.uiobjects.UserMessageException;

/**
 * Does the servlet's part for one session: creates the session's DataObject, opens pages, passes the
 * user's input on and prints the screen as text. Start:
 *
 * <pre>
 * java -cp ... nl.quarara.esp.console.ConsoleHost [START_PAGE [LOGOUT_PAGE [HOME_PAGE]]]
 * </pre>
 *
 * It opens START_PAGE (default: the application's LoginAdapter) with its default action; until a
 * login completes, only that page can be used. Once it completes, the host opens HOME_PAGE (the
 * application's first page after the login, default its StartAdapter; "-" for none). Commands, one a line (quote a word with spaces "like
 * this"; FIELD, ACTION and TABLE are a name, a label or the number the screen shows):
 *
 * <pre>
 * open PAGE [METHOD]    open a page with METHOD or else its default action: an adapter class name, a process
 *                       class name (its first step) or PROCESS/ADAPTER as ESPProcess.getProcessAdapterName builds it
 * set FIELD VALUE       fill a field; a combo box takes an option value or label (its change action is pressed)
 * file FIELD PATH       give a file for a file field
 * press ACTION          press an action (button, menu item, link)
 * row TABLE N [ACTION]  pick row N (from 1) of a table: its row action is pressed with that row's item
 * show                  print the screen again
 * quit
 * </pre>
 *
 * Pressing an action: the page on screen gets post(action name); then either the action does its own
 * work (execute returns true), or its page (its adapter; none: the page on screen) gets pre and then
 * the action's method. A method's BinaryObject is written to a file in the download folder (system
 * property esp.downloads, default the working folder). Exceptions show their message on the screen.
 */
public class ConsoleHost {
	public static final String LOGIN_PAGE = "nl.quarara.eport.etransaction.adapters.LoginAdapter";
	public static final String LOGOUT_PAGE = "nl.quarara.eport.common.adapters.LogoutAdapter";
	public static final String HOME_PAGE = "nl.quarara.eport.etransaction.adapters.StartAdapter";
	private final HttpDataObject dataObject = new HttpDataObject(new Configuration(), "/etransaction");
	private final Map<String, Adapter> pages = new HashMap<String, Adapter>();
	private final String startPage;
	private final String logoutPage;
	private final String homePage;
	private final File downloads;
	private final PrintStream out;
	private Adapter current;
	private final List<InputComponent> inputs = new ArrayList<InputComponent>();
	private final List<Action> actions = new ArrayList<Action>();
	private final List<CollectionTable> tables = new ArrayList<CollectionTable>();

	public ConsoleHost(String startPage, String logoutPage, File downloads, PrintStream out) {
		this(startPage, logoutPage, null, downloads, out);
	}

	/** homePage: the page opened once the login completes; null for none. */
	public ConsoleHost(String startPage, String logoutPage, String homePage, File downloads, PrintStream out) {
		this.startPage = startPage;
		this.logoutPage = logoutPage;
		this.homePage = homePage;
		this.downloads = downloads;
		this.out = out;
		start();
		render(true);
	}

	public static void main(String[] args) throws Exception {
		String homePage = args.length > 2 ? args[2] : HOME_PAGE;
		ConsoleHost host = new ConsoleHost(args.length > 0 ? args[0] : LOGIN_PAGE, args.length > 1 ? args[1] : LOGOUT_PAGE,
				homePage.equals("-") ? null : homePage, new File(System.getProperty("esp.downloads", ".")), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do {
			System.out.print("> ");
			line = in.readLine();
		} while (line != null && host.execute(line));
	}

	public DataObject getDataObject() {
		return dataObject;
	}

	/** Runs one command line and prints the screen; false after quit. */
	public boolean execute(String line) {
		List<String> words = split(line);
		if (words.isEmpty()) {
			return true;
		}
		String command = words.get(0);
		String arg = words.size() > 1 ? words.get(1) : "";
		String rest = words.size() > 2 ? String.join(" ", words.subList(2, words.size())) : "";
		render(false);
		boolean loggedOn = dataObject.isLoggedOn();
		try {
			if (command.equals("quit")) {
				return false;
			} else if (command.equals("open")) {
				open(arg, words.size() > 2 ? words.get(2) : null);
			} else if (command.equals("set")) {
				set(find(inputs, arg), rest);
			} else if (command.equals("file")) {
				((FileSelectionField) find(inputs, arg)).setFile(new File(rest).getName(), Files.readAllBytes(new File(rest).toPath()));
			} else if (command.equals("press")) {
				press(find(actions, arg));
			} else if (command.equals("row")) {
				CollectionTable table = find(tables, arg);
				Object item = table.getRows().get(Integer.parseInt(words.get(2)) - 1);
				Action action = words.size() > 3 ? find(table.getRowActions(), words.get(3)) : table.getRowActions().get(0);
				action.setObject(CollectionTable.SELECTED, item);
				press(action);
			} else if (!command.equals("show")) {
				out.println("-- unknown command: " + command);
			}
		} catch (Exception e) {
			out.println("-- " + e);
		}
		if (!loggedOn && dataObject.isLoggedOn()) {
			out.println("-- logged on" + (homePage == null ? ": open a page" : ""));
			home();
		} else if (loggedOn && !dataObject.isLoggedOn()) {
			// logged off: a new session starts on the start page
			pages.clear();
			start();
		}
		render(true);
		return true;
	}

	/** Opens the start page, and the home page when that page logs on at once. */
	private void start() {
		open(startPage, null);
		if (dataObject.isLoggedOn()) {
			home();
		}
	}

	private void home() {
		if (homePage != null) {
			open(homePage, null);
		}
	}

	private void open(String name, String method) {
		dataObject.setExecutedActionObject(null);
		try {
			call(page(name), method, null);
		} catch (Exception e) {
			error(e);
		}
	}

	private void set(InputComponent input, String value) throws Exception {
		if (input instanceof Field && ((Field) input).isReadonly()) {
			throw new IllegalArgumentException(input.getName() + " is read-only");
		}
		input.setValueAsString(value);
		for (EventListener listener : input.getOnChangeListeners()) {
			listener.event(input, "onChange");
		}
		if (input instanceof ComboBox && !((ComboBox) input).getChangeActions().isEmpty()) {
			press(((ComboBox) input).getChangeActions().get(0));
		}
	}

	private void press(Action action) {
		if (!action.isEnabled()) {
			out.println("-- " + action.getName() + " is disabled");
			return;
		}
		dataObject.setExecutedActionObject(action);
		try {
			if (action.isValidationEnabled() && !validate()) {
				return;
			}
			if (current != null) {
				current.post(action.getName(), dataObject);
			}
			if (action instanceof LinkAction) {
				dataObject.addUIObject(new Message(((LinkAction) action).getUrl()));
			} else if (action instanceof LogoffActionWithConfirmation) {
				call(page(logoutPage), null, action.getName());
			} else if (!action.execute(dataObject)) {
				Adapter target = action.getAdapter() != null ? action.getAdapter()
						: action.getAdapterName() != null ? page(action.getAdapterName()) : current;
				call(target, action.getMethod(), action.getName());
			}
		} catch (Exception e) {
			error(e);
		}
	}

	/** Marks the empty mandatory fields on the screen; false when there are any. */
	private boolean validate() {
		List<String> missing = new ArrayList<String>();
		for (InputComponent input : inputs) {
			if (input.isMandatory() && input.getValue().trim().length() == 0) {
				input.setInvalidTag();
				missing.add(input.getName());
			}
		}
		if (!missing.isEmpty()) {
			error(new UserMessageException("mandatory: " + String.join(", ", missing)));
		}
		return missing.isEmpty();
	}

	private void call(Adapter target, String method, String actionId) throws Exception {
		if (target instanceof ESPProcess) {
			method = method == null ? target.getDefaultAction() : method;
			target = ((ESPProcess) target).getAdapters().get(0);
		}
		method = method == null ? target.getDefaultAction() : method;
		target.pre(actionId == null ? method : actionId, dataObject);
		current = target;
		Object result;
		try {
			result = target.getClass().getMethod(method, DataObject.class).invoke(target, dataObject);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
		if (result instanceof BinaryObject) {
			BinaryObject download = (BinaryObject) result;
			File file = new File(downloads, download.getFileName() == null ? "download" : download.getFileName());
			Files.write(file.toPath(), download.getContent() == null ? new byte[0] : download.getContent());
			out.println("-- download " + download.getContentType() + " written to " + file);
		}
	}

	/** The page (made once per session) of an adapter, process or process step name. */
	private Adapter page(String name) throws Exception {
		if (!dataObject.isLoggedOn() && !name.equals(startPage) && !name.equals(logoutPage)) {
			throw new UserMessageException("log in first");
		}
		int separator = name.indexOf(ESPProcess.SEPARATOR);
		String pageName = separator < 0 ? name : name.substring(0, separator);
		Adapter page = pages.get(pageName);
		if (page == null) {
			try {
				page = (Adapter) Class.forName(pageName).getConstructor(DataObject.class).newInstance(dataObject);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			}
			pages.put(pageName, page);
		}
		if (separator < 0) {
			return page;
		}
		for (ProcessAwareAdapter step : ((ESPProcess) page).getAdapters()) {
			if (step.getClass().getName().equals(name.substring(separator + 1))) {
				return step;
			}
		}
		throw new IllegalArgumentException("no step " + name);
	}

	private void error(Exception e) {
		Message message = new Message(e instanceof ReflectiveOperationException || e.getMessage() == null ? e.toString() : e.getMessage());
		message.setType("error");
		dataObject.addUIObject(message);
	}

	/** Numbers the fields, actions and tables of the screen, and prints it when print is true. */
	private void render(boolean print) {
		inputs.clear();
		actions.clear();
		tables.clear();
		StringBuilder text = new StringBuilder();
		for (UIObject uiObject : dataObject.getUIObjects()) {
			render(uiObject, "", text);
		}
		if (print) {
			out.print(text.append("----\n"));
		}
	}

	private void render(UIObject o, String indent, StringBuilder text) {
		String line = null;
		if (o instanceof Field && ((Field) o).isHidden()) {
			return;
		} else if (o instanceof InputComponent) {
			InputComponent input = (InputComponent) o;
			inputs.add(input);
			String value = input.getValue();
			if (input instanceof Field && "password".equals(((Field) input).getType())) {
				value = value.replaceAll(".", "*");
			} else if (input instanceof CheckBox) {
				value = ((CheckBox) input).getValueAsBoolean() ? "[x]" : "[ ]";
			} else if (input instanceof ComboBox) {
				List<String> options = new ArrayList<String>();
				for (Option option : ((ComboBox) input).getOptions()) {
					options.add(option.getValue() + "=" + option.getLabel());
				}
				value += "  (" + String.join(", ", options) + ")";
			}
			line = "[" + inputs.size() + "] " + (input.getLabel() == null ? input.getName() : input.getLabel()) + ": " + value
					+ (input.isMandatory() ? "  *" : "") + (input.isInvalid() ? "  (invalid)" : "");
		} else if (o instanceof Action) {
			actions.add((Action) o);
			String label = o.getLabel() != null ? o.getLabel() : o.getName() != null ? o.getName() : ((Action) o).getMethod();
			line = "<" + actions.size() + "> " + label + (o instanceof LinkAction ? " -> " + ((LinkAction) o).getUrl() : "");
		} else if (o instanceof Message) {
			line = ("error".equals(((Message) o).getType()) ? "! " : "i ") + o.getLabel();
		} else if (o instanceof OutputField) {
			line = (o.getLabel() == null ? "" : o.getLabel() + ": ") + ((OutputField) o).getValue();
		} else if (o instanceof CollectionTable) {
			CollectionTable table = (CollectionTable) o;
			tables.add(table);
			line = "#" + tables.size() + " " + (table.getName() == null ? "table" : table.getName()) + ": "
					+ String.join(" | ", table.getColumnNames());
			for (int i = 0; i < table.getRows().size(); i++) {
				List<String> cells = new ArrayList<String>();
				for (String column : table.getColumnNames()) {
					cells.add(CollectionTable.getValue(table.getRows().get(i), column));
				}
				line += "\n" + indent + "  " + (i + 1) + ". " + String.join(" | ", cells);
			}
		} else if (o.getLabel() != null) {
			line = "== " + o.getLabel();
		}
		if (line != null) {
			text.append(indent).append(line).append('\n');
		}
		for (UIObject child : new ArrayList<UIObject>(o.getChildren())) {
			render(child, line == null ? indent : indent + "  ", text);
		}
		if (o instanceof LoginPanel) {
			LoginPanel panel = (LoginPanel) o;
			text.append(panel.getMessage() == null ? "" : indent + "! " + panel.getMessage() + "\n")
					.append(panel.getVersionInfo() == null ? "" : indent + "version " + panel.getVersionInfo() + "\n");
		}
	}

	/** The object with this number (from 1), name or label. */
	private static <T extends UIObject> T find(List<T> objects, String key) {
		if (key.matches("\\d+")) {
			return objects.get(Integer.parseInt(key) - 1);
		}
		for (T o : objects) {
			if (key.equalsIgnoreCase(o.getName()) || key.equalsIgnoreCase(o.getLabel())) {
				return o;
			}
		}
		throw new IllegalArgumentException("not on the screen: " + key);
	}

	private static List<String> split(String line) {
		List<String> words = new ArrayList<String>();
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
		while (m.find()) {
			words.add(m.group(1) != null ? m.group(1) : m.group(2));
		}
		return words;
	}
}
