/* Stand-in for the ESP web framework: a combo box. */
package nl.quarara.esp.uiobjects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds options and the selected value (the first option's value until one is chosen), and the
 * actions pressed when the user changes the selection. Width and help id are not kept.
 */
public class ComboBox extends InputComponent {
	private static final long serialVersionUID = 1L;
	private final List<Option> options = new ArrayList<Option>();
	private final List<Action> changeActions = new ArrayList<Action>();
	private String selected;

	public ComboBox(String name) {
		setName(name);
		this.label = name;
	}

	public ComboBox(String name, Option[] options) {
		this(name);
		this.options.addAll(Arrays.asList(options));
	}

	public void add(Action changeAction) {
		changeActions.add(changeAction);
	}

	public List<Action> getChangeActions() {
		return changeActions;
	}

	public void addOption(Option option) {
		options.add(option);
	}

	public List<Option> getOptions() {
		return options;
	}

	public String getSelectedOptionValue() {
		if (selected != null) {
			return selected;
		}
		return options.isEmpty() ? "" : options.get(0).getValue();
	}

	/** Selects the option with this value; a value no option has is ignored. */
	public void setSelectedOptionValue(String value) {
		for (Option option : options) {
			if (option.getValue().equals(value)) {
				selected = value;
			}
		}
	}

	@Override
	public String getValue() {
		return getSelectedOptionValue();
	}

	/** Selects by option value, else by option label. */
	@Override
	public void setValueAsString(String value) {
		for (Option option : options) {
			if (option.getLabel().equals(value)) {
				selected = option.getValue();
			}
		}
		setSelectedOptionValue(value);
	}

	public void setHelpId(String helpId) {
	}

	public void setWidth(String width) {
	}
}
