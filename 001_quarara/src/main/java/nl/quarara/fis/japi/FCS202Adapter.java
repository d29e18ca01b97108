/*
 * Wraps a call to the host program FCS202 through four fixed-length byte buffers of 1, 1, 2 and
 * 700 bytes, one per parameter. Setters write strings into the buffers and getters read them back.
 * createInputParameterList passes the buffers as parameters 0 to 3, and handleOutputFromCall swaps
 * in the returned data so the getters show results after a call. processXMLRequest drives this
 * from an XML request. saveBufferImage and isBufferImageChanged let a caller see whether the
 * contents changed between two points.
 */
package nl.quarara.fis.japi;

import com.ibm.as400.access.ProgramParameter;

import electric.xml.Document;
import electric.xml.Element;

import java.util.Arrays;

import nl.quarara.common.japi.ApiInterface;
import nl.quarara.common.japi.BaseApi;
import nl.quarara.util.AS400Enhanced;
import nl.quarara.util.FieldInformation;

/**
 * Custom java api 
 *
 */

public class FCS202Adapter extends BaseApi implements ApiInterface
{
    public static String InputArguments = "InputArguments";
    public static String OutputArguments = "OutputArguments";

    // I/O buffers
    private int lenBuffer0 = 1;
    /**
     * Each buffer's length must match the length its setter, getter, field description and
     * ProgramParameter use; buffer3, for example, is 700 bytes for OPPARM everywhere.
     */
    private byte[] buffer0 = new byte[lenBuffer0];
    /**
     * Save buffers start as separate arrays of the same lengths and are only refreshed by
     * saveBufferImage.
     */
    private byte[] saveBuffer0 = new byte[lenBuffer0];
    private int lenBuffer1 = 1;
    private byte[] buffer1 = new byte[lenBuffer1];
    private byte[] saveBuffer1 = new byte[lenBuffer1];
    private int lenBuffer2 = 2;
    private byte[] buffer2 = new byte[lenBuffer2];
    private byte[] saveBuffer2 = new byte[lenBuffer2];
    private int lenBuffer3 = 700;
    private byte[] buffer3 = new byte[lenBuffer3];
    private byte[] saveBuffer3 = new byte[lenBuffer3];

    public FCS202Adapter(AS400Enhanced targetSystem, String programLibrary)
    {
        super(targetSystem, programLibrary, "FCS202");
        initializeBuffers();
    }

    public FCS202Adapter(AS400Enhanced targetSystem)
    {
        super(targetSystem, "%LIBL%", "FCS202");
        initializeBuffers();
    }

    /**
     * Initializes the input buffers with default values (if any)
     */
    public void initializeBuffers()
    {
        // Both constructors call this, so before any setter runs each buffer holds the result of
        // writing a single space over its full length.
        stringToByte(" ", lenBuffer0, buffer0, 0);
        stringToByte(" ", lenBuffer1, buffer1, 0);
        stringToByte(" ", lenBuffer2, buffer2, 0);
        stringToByte(" ", lenBuffer3, buffer3, 0);
    }

    public String processXMLRequest(String xmlString) throws Exception
    {
        Document d = null;

        // With no request, the buffers keep whatever they held before, and the answer is built in
        // an empty Root element.
        if (xmlString != null)
        {
            d = new Document(xmlString);
            Element input = getElement(d.getRoot(), "InputArguments");
            // Dropping any OutputArguments the caller sent means the returned document carries
            // only this call's results.
            d.getRoot().removeElement("OutputArguments");
            // The setters run before execute so that the parameters are built from the request's
            // values.
            setIPWBV(getElementValueAsString(input, "IPWBV"));
            setIPSRT(getElementValueAsString(input, "IPSRT"));
            setIPSCHN(getElementValueAsString(input, "IPSCHN"));
            setOPPARM(getElementValueAsString(input, "OPPARM"));
        }
        else
        {
            d = new Document("<Root></Root>");
        }
        Element output = getElement(d.getRoot(), "OutputArguments");

        // On success each field is read back from the buffers after the call. On failure only an
        // Error element holding the host messages is added.
        if (execute())
        {
            setElementValue(output, "IPWBV", getIPWBV());
            setElementValue(output, "IPSRT", getIPSRT());
            setElementValue(output, "IPSCHN", getIPSCHN());
            setElementValue(output, "OPPARM", getOPPARM());
        }
        else
            setElementValue(output, "Error", getAS400MessagesAsString());

        // The whole document is returned, so the InputArguments part is echoed back along with the
        // output.
        return d.toString();
    }

    /**
     * Saves the buffers to a save buffer. This buffer can be used for
     * checking that the buffers are changed as well as checking what has
     * changed
     */
    public void saveBufferImage()
    {
        // Stores copies of the current buffer contents.
        saveBuffer0 = buffer0.clone();
        saveBuffer1 = buffer1.clone();
        saveBuffer2 = buffer2.clone();
        saveBuffer3 = buffer3.clone();
    }

    /**
     * Checks if the input buffers are changed since the last save.
     * Returns true if they are changed.
     */
    public boolean isBufferImageChanged()
    {
        // Compares contents, so changes made in place by the setters and new data from
        // handleOutputFromCall both count when they alter the bytes.
        return !(Arrays.equals(saveBuffer0, buffer0)
            && Arrays.equals(saveBuffer1, buffer1)
            && Arrays.equals(saveBuffer2, buffer2)
            && Arrays.equals(saveBuffer3, buffer3));
    }

    public String getIPWBV()
    {
        return byteToString(buffer0, 0, 1);
    }

    public void setIPWBV(String argIPWBV)
    {
        stringToByte(argIPWBV, 1, buffer0, 0);
    }


    public static FieldInformation getIPWBVFieldDescription()
    {
        // The length argument equals the buffer's byte length, 1 here; the other arguments are
        // passed as given.
        return new
            FieldInformation("IPWBV", "IPWBV", "IPWBV", 1, 0, 3);
    }

    public String getIPSRT()
    {
        return byteToString(buffer1, 0, 1);
    }

    public void setIPSRT(String argIPSRT)
    {
        stringToByte(argIPSRT, 1, buffer1, 0);
    }


    public static FieldInformation getIPSRTFieldDescription()
    {
        return new
            FieldInformation("IPSRT", "IPSRT", "IPSRT", 1, 0, 3);
    }

    public String getIPSCHN()
    {
        return byteToString(buffer2, 0, 2);
    }

    public void setIPSCHN(String argIPSCHN)
    {
        stringToByte(argIPSCHN, 2, buffer2, 0);
    }


    public static FieldInformation getIPSCHNFieldDescription()
    {
        return new
            FieldInformation("IPSCHN", "IPSCHN", "IPSCHN", 2, 0, 3);
    }

    public String getOPPARM()
    {
        return byteToString(buffer3, 0, 700);
    }

    public void setOPPARM(String argOPPARM)
    {
        stringToByte(argOPPARM, 700, buffer3, 0);
    }


    public static FieldInformation getOPPARMFieldDescription()
    {
        return new
            FieldInformation("OPPARM", "OPPARM", "OPPARM", 700, 0, 3);
    }

    public ProgramParameter[] createInputParameterList()
    {
        // The position of each buffer here is its parameter position in the call, and it must
        // match the indexes 0 to 3 read back in handleOutputFromCall.
        ProgramParameter[] parmList = new ProgramParameter[4];
        int pi = 0;

        parmList[pi++] = new ProgramParameter(buffer0, lenBuffer0);
        parmList[pi++] = new ProgramParameter(buffer1, lenBuffer1);
        parmList[pi++] = new ProgramParameter(buffer2, lenBuffer2);
        parmList[pi++] = new ProgramParameter(buffer3, lenBuffer3);
        return parmList;
    }

    public void handleOutputFromCall(ProgramParameter[] parameterList)
    {
        // Output is fetched by position through getProgramParameterOutputData. Each buffer field
        // is reassigned to the returned array rather than filled in place, so arrays captured by
        // saveBufferImage keep their earlier contents.
        buffer0 = getProgramParameterOutputData(0);
        buffer1 = getProgramParameterOutputData(1);
        buffer2 = getProgramParameterOutputData(2);
        buffer3 = getProgramParameterOutputData(3);
    }

}
