/*
 * Carries the outcome of an operation: an ok flag, which starts false and is set apart from the
 * messages, and a list of message strings. getAllMessages returns the messages as an array,
 * reusing a cached array when its length still fits. addMessagesToDataObject turns each message
 * into an error Message on a data object.
 */
package nl.quarara.eport.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.Message;

public class DefaultResult implements Serializable {

	private static final long serialVersionUID = 1829540958475553531L;	
	private boolean ok = false;
	private ArrayList messages = new ArrayList(0);
	/**
	 * Cache for getAllMessages. Setting it to an empty array after an add makes its length differ
	 * from the list size, so the next call allocates a new array.
	 */
	private String[] tmpMessages = null;
	
	public void addMessage(String message){
		if(message == null){
			return;
		}
			
		messages.add(message);
		tmpMessages = new String[0];
	}

	/**
	 * The elements must be Strings, because getFirstMessage casts them and toArray fills a String
	 * array. Unlike the single-message add, null elements are not filtered out.
	 */
	public void addMessage(Collection messages){
		this.messages.addAll(messages);
		tmpMessages = new String[0];
	}
	
	public String getFirstMessage(){
		if(messages.size() > 0)
			return (String)messages.get(0);
		else
			return "";
	}
	
	public String[] getAllMessages(){
		// Calls with no adds in between return the same array instance, filled again from the
		// list.
		if(tmpMessages == null || tmpMessages.length != messages.size()){
			tmpMessages = new String[messages.size()];
		}
		
		return (String[])messages.toArray(tmpMessages);
	}
	
	/**
	 * Returns the live list, so changes made through it change this result directly.
	 */
	public Collection getMessagesCollection(){
		return messages;
	}
	
	public boolean areThereMessages(){
		return (messages.size() > 0);
	}
	
	public boolean isOk(){
		return ok;
	}

	public boolean isNOTOk(){
		return (ok)?false:true;
	}
	
	public void setOk(boolean b){
		this.ok = b;
	}
	
	public void setOk(){
		this.ok = true;
	}
	
	public void setNotOk(){
		this.ok = false;
	}
	
	public static void addMessagesToDataObject(DataObject object, DefaultResult result){
		Message message;
		for(int i = 0; i < result.getAllMessages().length;i++){
			message = new Message(result.getAllMessages()[i]);
			message.setType("error");
			object.addUIObject(message);
		}
	}
	

	
}
