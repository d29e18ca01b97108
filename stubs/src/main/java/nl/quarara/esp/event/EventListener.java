/* Stand-in for the ESP web framework: told when the user changes an input component. */
package nl.quarara.esp.event;

import java.io.Serializable;

import nl.quarara.esp.uiobjects.UIObject;

public interface EventListener extends Serializable {
	void event(UIObject source, String methodName) throws Exception;
}
