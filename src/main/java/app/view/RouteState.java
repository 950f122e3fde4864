/*
 * Mutable holder for a transform, a port and two flags, read and written only through plain
 * accessors; both flags start false and both references start null.
 */
package app.view;

import java.awt.geom.AffineTransform;

public class RouteState {

	private AffineTransform  transform;
	private Port port;
	private boolean active;
	private boolean locked;
	
	public AffineTransform getTransform() {
		return transform;
	}
	
	/**
	 * Stores the given reference itself, so later changes to that AffineTransform object show up
	 * here too.
	 */
	public void setTransform(AffineTransform transform) {
		this.transform = transform;
	}
	
	public Port getPort() {
		return port;
	}
	
	public void setPort(Port port) {
		this.port = port;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public boolean isLocked() {
		return locked;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
}
