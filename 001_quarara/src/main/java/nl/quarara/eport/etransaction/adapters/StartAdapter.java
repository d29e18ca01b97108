/*
 * Turns the input of one administration-choice screen into a checked host binding for the
 * serverapplication that the properties name. The constructor decides which fields are mandatory
 * and whether a lookup of administrations is offered, and showScreen draws those fields together
 * with the lookup list once it has been read. The action "administraties" fills the list through
 * createBinding(false), "kies" copies the picked entry back into the fields, and "ok" builds the
 * binding through createBinding(true), then logs it in and runs checkInstalled and check. The
 * Field objects and signOn hold their values between these actions, so a choice made with "kies"
 * feeds the next "ok".
 */
package nl.quarara.eport.etransaction.adapters;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.quarara.eport.common.AS400Binding;
import nl.quarara.eport.common.AS400Binding.BindingResult;
import nl.quarara.eport.common.CmsPrsAS400Binding;
import nl.quarara.eport.common.CommonAdapter;
import nl.quarara.eport.common.CommonConstants;
import nl.quarara.eport.common.EPortException;
import nl.quarara.eport.common.EmisAS400Binding;
import nl.quarara.eport.common.FISCompany;
import nl.quarara.eport.common.FMSCompany;
import nl.quarara.eport.common.FakFmsAS400Binding;
import nl.quarara.eport.common.FakfisAS400Binding;
import nl.quarara.eport.common.FisAS400Binding;
import nl.quarara.eport.common.FmsAS400Binding;
import nl.quarara.eport.common.session.SessionHelper;
import nl.quarara.eport.etransaction.ETransActionsConstants;
import nl.quarara.eport.etransaction.properties.ApplicationProperty;
import nl.quarara.eport.etransaction.ui.common.SharedMenuBar;
import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.session.ActiveUsers;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.FloatBar;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.Option;

/**
 * The start screen (after the login, and "Opgave_administratie" in the menu): asks what the binding
 * of the serverapplication needs, offers the administrations the host lists, logs the binding in,
 * checks the administration, the licence and the host version, keeps the binding in the session and
 * shows the menu. A refused licence or a too old version shows its message and no menu.
 */
public class StartAdapter extends CommonAdapter {
	private static final long serialVersionUID = 6208516330146924913L;

	private final ApplicationProperty ap = new ApplicationProperty();
	/**
	 * Read once at construction; every branch below compares against it, and an application that
	 * matches no constant gets only the sign-on fields (when there is no login), after which
	 * createBinding throws the onbekende_serverapplicatie error.
	 */
	private final String application = ap.getServerapplicationName();
	/** The credentials of the login screen; null for the applications that sign on here. */
	private final AS400Binding signOn;

	private final Field user = new Field("user", "upper", "user", "");
	private final Field password = new Field("password", "password", "password", "");
	private final Field bedrijf = new Field("bedrijf");
	private final Field vestiging = new Field("vestiging");
	private final Field verzgebied = new Field("verzamelgebied", "upper", "verzamelgebied", "");
	private final Field admin = new Field("administratie", "upper", "administratie", "");
	private final Field member = new Field("member", "upper", "member", "");
	private final Field dtaLib = new Field("datalibrary", "upper", "datalibrary", "");
	private final Field verzgebiedFms = new Field("verzamelgebied_fms", "upper", "verzamelgebied_fms", "");
	private final Field adminFms = new Field("administratie_fms", "upper", "administratie_fms", "");
	/**
	 * Starts at the year of the JVM clock when the adapter is created; the screens that show it
	 * let the user change it.
	 */
	private final Field boekjaar = new Field("boekjaar", "text", "boekjaar", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
	private final Field scherm = new Field("schermnummer");
	/**
	 * The screen order: the user and password fields first (only without a login), then the fields
	 * of the application; showScreen adds them in this order.
	 */
	private final List<InputComponent> fields = new ArrayList<InputComponent>();
	/** The administrations read from the host; null until they are read. */
	private ComboBox admins;
	private final FloatBar bar = new FloatBar();

	public StartAdapter(DataObject object) throws Exception {
		super(object);
		AS400Binding login = SessionHelper.getAS400Binding(object);
		// Without a binding from the login screen, user and password become mandatory fields here;
		// with one, its host name, user and password are copied into signOn.
		if (login == null) {
			signOn = null;
			fields(user, password);
		} else {
			// ok stores this copy back in the session after killConnection, and createBinding
			// takes the credentials from it.
			signOn = new AS400Binding(ETransActionsConstants.getInstance());
			signOn.setAS400Name(login.getAS400Name());
			signOn.setUsername(login.getUsername());
			signOn.setPassword(login.getPassword());
		}
		// The property value is only the starting value: just CMSPRS shows dtaLib and reads it
		// back, while FIS2000 and EMIS take the data library straight from the properties.
		dtaLib.setValue(ap.getDtaLib());
		if (CommonConstants.SERVERAPP_FIS2000.equals(application)) {
			fields(bedrijf, vestiging, boekjaar);
			// scherm is added without being mandatory; FIS2000 presets it to "99".
			fields.add(scherm);
			scherm.setValue("99");
		} else if (CommonConstants.SERVERAPP_FMS.equals(application)) {
			fields(verzgebied, boekjaar, admin);
			fields.add(scherm);
		} else if (CommonConstants.SERVERAPP_EMIS.equals(application)) {
			fields(bedrijf, vestiging);
		} else if (CommonConstants.SERVERAPP_FAKFIS.equals(application)) {
			fields(verzgebied, member, boekjaar);
		} else if (CommonConstants.SERVERAPP_FAKFMS.equals(application)) {
			fields(verzgebied, member, boekjaar, verzgebiedFms, adminFms);
		} else if (CommonConstants.SERVERAPP_CMSPRS.equals(application)) {
			fields(dtaLib);
		}
		// ok is the default action and runs with validation, which is what enforces the mandatory
		// flags set by fields(); the administraties action gets no setValidationEnabled call.
		Action ok = new Action("ok", this, "ok");
		ok.setDefault(true);
		ok.setValidationEnabled(true);
		bar.addAction(ok);
		// Must match readAdmins, whose last branch casts any binding that is neither FIS nor FMS
		// to EmisAS400Binding.
		if (listsAdmins()) {
			bar.addAction(new Action("administraties", this, "admins"));
		}
	}

	/**
	 * Marks each given field mandatory and appends it in argument order, so the order of the call
	 * decides the order on the screen.
	 */
	private void fields(Field... mandatory) {
		for (Field field : mandatory) {
			field.setMandatory(true);
			fields.add(field);
		}
	}

	private boolean listsAdmins() {
		return application.equals(CommonConstants.SERVERAPP_FIS2000) || application.equals(CommonConstants.SERVERAPP_FMS)
				|| application.equals(CommonConstants.SERVERAPP_EMIS);
	}

	public String getLabel() {
		return "Opgave_administratie";
	}

	/**
	 * The administrations are read when asked ("administraties"): FMS needs the area and year first,
	 * EMIS the sign-on.
	 */
	public DataObject showScreen(DataObject object) throws Exception {
		object.addUIObject(new Header(getLabel(), "screen_name", null));
		FieldGroup group = new FieldGroup();
		for (InputComponent field : fields) {
			group.add(field);
		}
		// The choice list is added only after readAdmins has built it at least once.
		if (admins != null) {
			group.add(admins);
		}
		object.addUIObject(group);
		object.addUIObject(bar);
		return object;
	}

	public DataObject admins(DataObject object) throws Exception {
		// readAdmins puts any error or "no administrations" message on the object before the
		// screen is drawn again.
		readAdmins(object);
		return showScreen(object);
	}

	/** Reads the administrations from the host into the choice list; a failure shows its message. */
	private void readAdmins(DataObject object) {
		try {
			// Not chosen: FIS2000 and EMIS leave company, branch and year unset, while FMS always
			// sets area, year, administration and screen.
			AS400Binding binding = createBinding(false);
			List<?> list = binding instanceof FisAS400Binding ? ((FisAS400Binding) binding).getAdmins()
					: binding instanceof FmsAS400Binding ? ((FmsAS400Binding) binding).getAdmins()
					: ((EmisAS400Binding) binding).getCompanies();
			admins = new ComboBox("administraties");
			// FMS entries carry their bare id as value; every other entry is cast to FISCompany
			// (EMIS companies included) and carries "company/branch/year", e.g. company 12, branch
			// 3, year 24 give the value "12/3/24" and the label "12/3/24" plus the trimmed
			// description.
			for (Object company : list) {
				if (company instanceof FMSCompany) {
					FMSCompany fms = (FMSCompany) company;
					admins.addOption(new Option(fms.getId() + " " + fms.getName(), fms.getId()));
				} else {
					FISCompany fis = (FISCompany) company;
					String id = fis.getCompanyId() + "/" + fis.getBranchId() + "/" + fis.getBookYear();
					admins.addOption(new Option(id + " " + fis.getDescription().trim(), id));
				}
			}
			// The kies action sits on the list itself and leads to choose.
			admins.add(new Action("kies", this, "choose"));
			// An empty list still replaces any earlier one and comes with an info message.
			if (list.isEmpty()) {
				object.addUIObject(message(translate("geen_administraties"), "info"));
			}
		} catch (Exception e) {
			// A failure in createBinding or in the host call leaves admins as it was, because it
			// is assigned only after the list has come back.
			object.addUIObject(message(e.getMessage(), "error"));
		}
	}

	/** Puts the chosen administration into the fields. */
	public DataObject choose(DataObject object) throws Exception {
		// Three parts are the FIS/EMIS form and one part is the FMS id, e.g. "12/3/24" sets
		// company 12, branch 3 and year 24, and "ADM1" sets only the administration; any other
		// count changes no field.
		String[] id = admins.getSelectedOptionValue().split("/");
		if (id.length == 3) {
			bedrijf.setValue(id[0]);
			vestiging.setValue(id[1]);
			boekjaar.setValue(id[2]);
		} else if (id.length == 1) {
			admin.setValue(id[0]);
		}
		return showScreen(object);
	}

	/**
	 * Logs in to the chosen administration and runs the checks; only when all pass does the session
	 * keep the binding and the menu show.
	 */
	public DataObject ok(DataObject object) throws Exception {
		// The old connection is dropped before a new login, and the sign-on copy goes into the
		// session straight away, so the login credentials stay in the session even when this ok
		// fails.
		clearScreen(true, true);
		SessionHelper.killConnection(object);
		if (signOn != null) {
			SessionHelper.setAS400Binding(signOn, object);
		}
		AS400Binding binding = null;
		// Order: the installed check, the login, registration in ActiveUsers only for a sign-on on
		// this screen, then the administration, licence and version checks.
		try {
			binding = createBinding(true);
			checkInstalled(binding);
			binding.login();
			if (signOn == null) {
				ActiveUsers.addUser(binding.getUsername(), binding.getDescription(), object);
			}
			check(binding, object);
		} catch (Exception e) {
			if (binding != null) {
				try {
					binding.logout();
				} catch (Exception logout) {
					// the message of the check is the one to show
				}
			}
			object.addUIObject(message(e.getMessage(), "error"));
			// After a failure the session keeps only what was set above (the signOn copy, or
			// nothing after killConnection), and no menu is added.
			return showScreen(object);
		}
		// Reached only when every check passed; the checked binding replaces the signOn copy, and
		// the info message shows the binding's string form.
		SessionHelper.setAS400Binding(binding, object);
		object.addUIObject(new SharedMenuBar(binding, object));
		object.addUIObject(message(translate("administratie_gekozen") + ": " + binding, "info"));
		return showScreen(object);
	}

	/**
	 * The binding of the serverapplication with the values of the screen (its setters check them);
	 * to list the administrations (not chosen) it needs no administration.
	 */
	private AS400Binding createBinding(boolean chosen) throws Exception {
		// Each screen value is trimmed before its setter; FIS2000 passes scherm untrimmed.
		AS400Binding binding;
		if (CommonConstants.SERVERAPP_FIS2000.equals(application)) {
			FisAS400Binding fis = new FisAS400Binding(ETransActionsConstants.getInstance());
			fis.setDtaLib(ap.getDtaLib());
			fis.setPrgLib(ap.getPrgLib());
			if (chosen) {
				fis.setBedrijf(bedrijf.getValue().trim());
				fis.setVestiging(vestiging.getValue().trim());
				fis.setBoekjaar(boekjaar.getValue().trim());
				fis.setScherm(scherm.getValue());
			}
			binding = fis;
		} else if (CommonConstants.SERVERAPP_FMS.equals(application)) {
			FmsAS400Binding fms = new FmsAS400Binding(ETransActionsConstants.getInstance());
			fms.setVerzgebied(verzgebied.getValue().trim());
			fms.setBoekjaar(boekjaar.getValue().trim());
			fms.setAdmin(admin.getValue().trim());
			fms.setScherm(scherm.getValue().trim());
			binding = fms;
		} else if (CommonConstants.SERVERAPP_EMIS.equals(application)) {
			EmisAS400Binding emis = new EmisAS400Binding(ETransActionsConstants.getInstance());
			emis.setDtaLib(ap.getDtaLib());
			emis.setPrgLib(ap.getPrgLib());
			if (chosen) {
				emis.setBedrijf(bedrijf.getValue().trim());
				emis.setVestiging(vestiging.getValue().trim());
			}
			binding = emis;
		} else if (CommonConstants.SERVERAPP_FAKFIS.equals(application)) {
			FakfisAS400Binding fak = new FakfisAS400Binding(ETransActionsConstants.getInstance());
			fak.setVerzgebied(verzgebied.getValue().trim());
			fak.setMember(member.getValue().trim());
			fak.setBoekjaar(boekjaar.getValue().trim());
			binding = fak;
		} else if (CommonConstants.SERVERAPP_FAKFMS.equals(application)) {
			FakFmsAS400Binding fak = new FakFmsAS400Binding(ETransActionsConstants.getInstance());
			fak.setVerzgebied(verzgebied.getValue().trim());
			fak.setMember(member.getValue().trim());
			fak.setBoekjaar(boekjaar.getValue().trim());
			fak.setVerzgebiedFMS(verzgebiedFms.getValue().trim());
			fak.setAdminFMS(adminFms.getValue().trim());
			binding = fak;
		} else if (CommonConstants.SERVERAPP_CMSPRS.equals(application)) {
			CmsPrsAS400Binding cms = new CmsPrsAS400Binding(ETransActionsConstants.getInstance());
			cms.setDtaLib(dtaLib.getValue().trim());
			binding = cms;
		} else {
			throw new EPortException(translate("onbekende_serverapplicatie") + ": " + application);
		}
		// The login credentials win over the screen; without them the host comes from the
		// properties and user and password come from the screen.
		if (signOn != null) {
			binding.setAS400Name(signOn.getAS400Name());
			binding.setUsername(signOn.getUsername());
			binding.setPassword(signOn.getPassword());
		} else {
			binding.setAS400Name(ap.getAS400());
			binding.setUsername(user.getValue().trim());
			binding.setPassword(password.getValue().trim());
		}
		return binding;
	}

	private void checkInstalled(AS400Binding binding) throws Exception {
		// && binds tighter than ||, so each line pairs one type test with its own installed check;
		// bindings of the other types always pass.
		if (binding instanceof FakfisAS400Binding && !((FakfisAS400Binding) binding).isFakFisInstalled()
				|| binding instanceof FakFmsAS400Binding && !((FakFmsAS400Binding) binding).isFakFmsInstalled()
				|| binding instanceof CmsPrsAS400Binding && !((CmsPrsAS400Binding) binding).isCMSPRSInstalled()) {
			throw new EPortException(application + " " + translate("niet_geinstalleerd"));
		}
	}

	/** The administration (FIS2000), the licence and the host version (not EMIS, which has no check). */
	private void check(AS400Binding binding, DataObject object) throws Exception {
		// For FIS2000 the administration is checked before the licence and the version; the first
		// check that throws ends ok, which then logs the binding out.
		if (binding instanceof FisAS400Binding) {
			FisAS400Binding fis = (FisAS400Binding) binding;
			fis.checkAdmin();
			licence(fis.checkActivated(), object);
			fis.checkVersion();
		} else if (binding instanceof FmsAS400Binding) {
			licence(((FmsAS400Binding) binding).checkActivated(), object);
			((FmsAS400Binding) binding).checkVersion();
		} else if (binding instanceof EmisAS400Binding) {
			licence(((EmisAS400Binding) binding).checkActivated(), object);
		} else if (binding instanceof FakfisAS400Binding) {
			licence(((FakfisAS400Binding) binding).checkActivated(), object);
			((FakfisAS400Binding) binding).checkVersion();
		} else if (binding instanceof FakFmsAS400Binding) {
			licence(((FakFmsAS400Binding) binding).checkActivated(), object);
			((FakFmsAS400Binding) binding).checkVersion();
		} else {
			// Every binding not matched above is taken to be CMSPRS; createBinding produces only
			// the six binding types tested here.
			licence(((CmsPrsAS400Binding) binding).checkActivated(), object);
			((CmsPrsAS400Binding) binding).checkVersion();
		}
	}

	/** A refused licence stops with its message; a warning (days left) shows and goes on. */
	private void licence(BindingResult result, DataObject object) throws EPortException {
		// When the result is not ok, its messages are joined with single spaces, e.g. "a" and "b"
		// give "a b"; with no messages the translated licentie_geweigerd text is used.
		if (!result.isOk()) {
			throw new EPortException(result.areThereMessages() ? String.join(" ", result.getAllMessages())
					: translate("licentie_geweigerd"));
		}
		// Each warning message becomes its own Message; an ok result without a warning adds
		// nothing.
		if (result.isWarning()) {
			for (String warning : result.getAllMessages()) {
				object.addUIObject(message(warning, "warning"));
			}
		}
	}

	/**
	 * Wraps a text in a Message of the given type ("info", "warning" or "error" in this class).
	 */
	private static Message message(String text, String type) {
		Message message = new Message(text);
		message.setType(type);
		return message;
	}
}
