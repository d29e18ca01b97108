/* Stand-in for the ESP web framework: a table showing a collection of beans. */
package nl.quarara.esp.uiobjects;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Columns are bean properties of the items. Picking a row presses a row action that carries the
 * row's item under SELECTED. All rows show on one page, headed by the column names; labels, sizes and
 * sortability are not kept.
 */
public class CollectionTable extends UIObject {
	private static final long serialVersionUID = 1L;
	/** The key under which a row action carries the picked item. */
	public static final String SELECTED = "jBJCTSTjSQL";
	private final Collection items;
	private final List<Object> rows = new ArrayList<Object>();
	private String[] columnNames = new String[0];
	private String orderBy;
	private Field search;
	private final List<Action> rowActions = new ArrayList<Action>();

	public CollectionTable(Class itemClass, Collection items, int pageSize) {
		this.items = items;
		reload();
	}

	/** A search field: set, it limits the rows to those with its text in one of the table's columns. */
	public UIObject createSearch(String[] names, String[] labels) {
		search = new Field("search");
		search.addOnChangeListener((source, method) -> reload());
		return search;
	}

	public Collection getCollection() {
		return items;
	}

	public void orderByColumn(String column) {
		orderBy = column;
		reload();
	}

	/** Reads the rows again from the collection: filtered by the search text, in column order. */
	public void reload() {
		rows.clear();
		String text = search == null ? "" : search.getValue().trim().toLowerCase();
		for (Object item : items) {
			boolean found = text.length() == 0;
			for (int i = 0; !found && i < columnNames.length; i++) {
				found = getValue(item, columnNames[i]).toLowerCase().contains(text);
			}
			if (found) {
				rows.add(item);
			}
		}
		if (orderBy != null) {
			rows.sort((a, b) -> getValue(a, orderBy).compareTo(getValue(b, orderBy)));
		}
	}

	public void reloadPage() {
		reload();
	}

	public List<Object> getRows() {
		return rows;
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	/** The text of a bean property of an item ("" when null or not readable). */
	public static String getValue(Object item, String column) {
		String property = Character.toUpperCase(column.charAt(0)) + column.substring(1);
		for (String prefix : new String[] { "get", "is" }) {
			try {
				Method getter = item.getClass().getMethod(prefix + property);
				Object value = getter.invoke(item);
				return value == null ? "" : value.toString();
			} catch (Exception e) {
				// try the next prefix
			}
		}
		return "";
	}

	public void setColumnLabels(String[] columnLabels) {
	}

	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
	}

	public void setColumnSizes(short[] columnSizes) {
	}

	public void setRowAction(Action action) {
		setRowActions(new Action[] { action });
	}

	public void setRowActions(Action[] actions) {
		rowActions.clear();
		rowActions.addAll(List.of(actions));
	}

	public List<Action> getRowActions() {
		return rowActions;
	}

	/** The header actions are the table's children. */
	public void setHeaderActions(Action[] actions) {
		children.clear();
		children.addAll(List.of(actions));
	}

	public void setSortable(boolean sortable) {
	}

	/** The row's item has been changed in place: show the rows again. */
	public void updateRow(Object item) {
		reload();
	}
}
