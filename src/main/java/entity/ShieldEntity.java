package entity;

import main.Game;

/**
 * An entity which represents a shield.
 * 
 */
public class ShieldEntity extends Entity {
	/** The speed at which the shield moves horizontally */
	private double moveSpeed = 0;
	
	/** The game in which this entity is being drawn */
	private Game game;
	
	/**
	 * Create a new shield entity
	 * 
	 * @param game The game in which this entity is being created
	 *  @param sprite The sprite which represents this entity
	 *  @param newX The initial x location of this entity
	 *  @param newY The initial y location of this entity
	 */
	public ShieldEntity(Game game,String sprite,int newX,int newY) {
		super(sprite,newX,newY);
		this.game = game;
		// moveSpeed is 0, so dx is 0 and the shield never moves on its own.
		dx = -moveSpeed;
	
	}
		
	/** 
	 * Notification that this shield has collided with another entity
	 * 
	 * @param other The other entity
	 */
	public void collidedWith(Entity other) {
		// overlapping shields remove themselves
		if(other instanceof ShieldEntity) {
			// Only this shield is removed; the other is removed only if it also gets this call.
			game.removeEntity(this);
			}
	}
}
