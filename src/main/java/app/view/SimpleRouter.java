/*
 * Router for a single port, passing false as the second BaseRouter constructor argument.
 */
package app.view;

public class SimpleRouter extends BaseRouter {

	  public SimpleRouter(final Port port)
	  {
	    super(port, false);
	  }
	
	
}
