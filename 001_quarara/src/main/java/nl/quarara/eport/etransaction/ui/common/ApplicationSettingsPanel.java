/*
 * Builds a settings form with fields in three groups: server, start and mail. Each field is bound
 * to one key of an ApplicationSettings store. The form is filled from the store when it is built,
 * and each later change to a field is written back under the same key. The Map constructor adapts
 * a plain map into such a store, so the panel can edit a map directly.
 */
package nl.quarara.eport.etransaction.ui.common;

import java.util.Map;

import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.esp.event.EventListener;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.Panel;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.esp.util.ApplicationSettings;

@SuppressWarnings("rawtypes")
public class ApplicationSettingsPanel extends Panel {

	private static final long serialVersionUID = 1622398663740429185L;

	/**
	 * Assigned before any field group is built, because initialize reads from it and every change
	 * listener writes to it.
	 */
	private ApplicationSettings applicationSettings;

	private Field mailserver;

	private Field mailport;

	private Field defaultMail;

	private Field server;

	private Field programLibrary;

	private Field dataLibrary;

	private Field serverApplication;

	private Field start;

	private Field startExtra;

	private Field DBPassword;

	private Field DBuser;

	/**
	 * Uses the given map as the store for the settings.
	 * @param settings
	 * @throws Exception
	 */
	public ApplicationSettingsPanel(Map settings) throws Exception {
		this("Settings", new ApplicationSettings() {
			private static final long serialVersionUID = -7630892858850759557L;

			@Override
			public String getValue(String key) {
				Object value = settings.get(key);
				// A missing key stays null so that initialize keeps the field's own value; other
				// values are stringified, e.g. an Integer 587 becomes "587".
				return value == null ? null : String.valueOf(value);
			}

			@SuppressWarnings("unchecked")
			@Override
			public void setValue(String key, String value) {
				// Writes always store Strings, so a key first held as a number comes back as text
				// after the user edits it.
				settings.put(key, value);
			}
		});
	}

	public ApplicationSettingsPanel(String header, ApplicationSettings applicationSettings) throws Exception {
		this.applicationSettings = applicationSettings;
		// A null or blank title such as "  " (trimmed length 0) adds no header.
		if (header != null && header.trim().length() > 0) {
			addUIObject(new Header(header, "screen_name"));
		}

		// Groups are added in this order, after the optional header: Server, Start, mail.
		addUIObject(createApplicationFieldGroup());
		addUIObject(createstartFieldGroup());
		addUIObject(createMailfieldGroup());
		
	}

	private FieldGroup createApplicationFieldGroup() throws Exception {
		FieldGroup applicationFieldGroup = new FieldGroup("Server");

		server = new Field(ApplicationProperty.KEY_AS400);
		// The field name must equal the property key, since initialize and its listener use
		// getName() as the settings key.
		server.setName(ApplicationProperty.KEY_AS400);
		server.setLength(50);
		server.setMaxLength(50);
		applicationFieldGroup.add(server);
		initialize(server);

		serverApplication = new Field(ApplicationProperty.KEY_SERVERAPP);
		serverApplication.setName(ApplicationProperty.KEY_SERVERAPP);
		applicationFieldGroup.add(serverApplication);
		initialize(serverApplication);

		programLibrary = new Field(ApplicationProperty.KEY_PRGLIB);
		programLibrary.setName(ApplicationProperty.KEY_PRGLIB);
		applicationFieldGroup.add(programLibrary);
		initialize(programLibrary);
		
		dataLibrary = new Field(ApplicationProperty.KEY_DTALIB);
		dataLibrary.setName(ApplicationProperty.KEY_DTALIB);
		applicationFieldGroup.add(dataLibrary);
		initialize(dataLibrary);

		return applicationFieldGroup;
	}
	
	private FieldGroup createstartFieldGroup() throws Exception {
		FieldGroup startFieldGroup = new FieldGroup("Start");

		start = new Field(ApplicationProperty.KEY_START);
		start.setName(ApplicationProperty.KEY_START);
		startFieldGroup.add(start);
		initialize(start);

		startExtra = new Field(ApplicationProperty.KEY_EXTRA);
		startExtra.setName(ApplicationProperty.KEY_EXTRA);
		startFieldGroup.add(startExtra);
		initialize(startExtra);
		
		DBuser = new Field(ApplicationProperty.KEY_DB_USER);
		DBuser.setName(ApplicationProperty.KEY_DB_USER);
		startFieldGroup.add(DBuser);
		initialize(DBuser);
		
		DBPassword = new Field(ApplicationProperty.KEY_DB_PASSWORD);
		DBPassword.setName(ApplicationProperty.KEY_DB_PASSWORD);
		startFieldGroup.add(DBPassword);
		initialize(DBPassword);
		
		return startFieldGroup;
	}
	
	private FieldGroup createMailfieldGroup() throws Exception {
		FieldGroup mailFieldGroup = new FieldGroup("mail");

		defaultMail = new Field(ApplicationProperty.DEFAULTMAIL);
		defaultMail.setName(ApplicationProperty.DEFAULTMAIL);
		defaultMail.setLength(50);
		defaultMail.setMaxLength(50);
		mailFieldGroup.add(defaultMail);
		initialize(defaultMail);
		
		mailserver = new Field(ApplicationProperty.MAILSERVER);
		mailserver.setName(ApplicationProperty.MAILSERVER);
		mailFieldGroup.add(mailserver);
		initialize(mailserver);

		// A length of 5 fits any port number up to 65535.
		mailport = new Field(ApplicationProperty.MAILPORT, "number");
		mailport.setName(ApplicationProperty.MAILPORT);
		mailport.setLength(5);
		mailport.setMaxLength(5);
		// Acts as a default: initialize replaces "25" only when the store holds a non-blank value
		// for this key. The default is not written to the store unless the field changes.
		mailport.setValue("25");
		mailFieldGroup.add(mailport);
		initialize(mailport);

		return mailFieldGroup;
	}

	@SuppressWarnings("unchecked")
	private void initialize(InputComponent inputComponent) {
		String value = applicationSettings.getValue(inputComponent.getName());
		// Null or whitespace-only stored values leave the field's preset value in place.
		if (value != null && value.trim().length() > 0) {
			inputComponent.setValueAsString(value);
		}
		// The listener is registered after the initial fill, so loading a value cannot trigger a
		// write back to the store.
		inputComponent.addOnChangeListener(new EventListener() {
			private static final long serialVersionUID = 1L;

			@SuppressWarnings("hiding")
			public void event(UIObject source, String methodName) throws Exception {
				// The source is the component this listener was added to, so the cast holds. Its
				// current value is written under its name.
				applicationSettings.setValue(source.getName(), ((InputComponent) source).getValue());
			}
		});

	}
}
