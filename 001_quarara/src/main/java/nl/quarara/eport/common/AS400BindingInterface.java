/*
 * Declares the connect, disconnect and credential check that bindings provide.
 */
package nl.quarara.eport.common;

import nl.quarara.util.AS400Enhanced;

public interface AS400BindingInterface {
    
    public AS400Enhanced login() throws java.lang.Exception ;
    
    public void  logout() throws java.lang.Exception ;
    
    public boolean isAuthenticated() throws Exception;
}
