/* Stand-in for the ESP web framework: the page about the host job of the application's connection. */
package nl.quarara.esp.adapter;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.Job;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.OutputField;

/**
 * main shows the host job (number/user/name) that runs the commands of the connection the
 * subclass gives (getAS400Connection), then hands the connection back (closeAS400Connection).
 */
public abstract class AS400JobLogAdapter extends Adapter {
	private static final long serialVersionUID = 1L;

	public AS400JobLogAdapter(DataObject dataObject) {
		super(dataObject);
	}

	public DataObject main(DataObject dataObject) throws Exception {
		AS400 as400 = getAS400Connection();
		try {
			as400.connectService(AS400.COMMAND);
			FieldGroup jobs = new FieldGroup("joblog");
			for (Job job : as400.getJobs(AS400.COMMAND)) {
				OutputField field = new OutputField("job");
				field.setValue(job.getNumber() + "/" + job.getUser() + "/" + job.getName());
				jobs.add(field);
			}
			dataObject.setUIObject(jobs);
		} finally {
			closeAS400Connection(as400);
		}
		return dataObject;
	}

	protected void closeAS400Connection(AS400 as400) throws Exception {
		as400.disconnectAllServices();
	}

	protected abstract AS400 getAS400Connection() throws Exception;
}
