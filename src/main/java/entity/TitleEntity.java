package entity;

import main.Game;

/**
 * An entity that represents the title of the game
 * 
 */
public class TitleEntity extends Entity {
	/** The game in which the title exists */
	private Game game;
	
	/**
	 * Create a new entity representing the title
	 * 
	 * @param game The game in which the title is being created
	 * @param sprite The sprite to show for the title
	 */
	public TitleEntity(Game game,String sprite) {
		// just pass upwards, placed at the origin
		super(sprite,0,0);
		// The title defines no movement of its own, so it uses Entity's move.
		this.game = game;
	}
	
	/**
	 * Notification that the title has collided with anything
	 * 
	 * @param other The entity with which the title has collided
	 */
	public void collidedWith(Entity other) {
		// we are not concerned with collisions
	}
}
