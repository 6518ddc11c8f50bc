package entity;

import main.Game;

/**
 * Scenery, such as the background, that nothing reacts to
 * 
 */
public class NonLivingEntity extends Entity {
	/**
	 * Create scenery
	 * 
	 * @param game The game
	 * @param sprite The sprite
	 * @param newX The x location
	 * @param newY The y location
	 */
	public NonLivingEntity(Game game,String sprite,int newX,int newY) {
		// The game is not kept, because scenery never calls back into it.
		super(sprite,newX,newY);
	}

	/** Scenery ignores collisions */
	public void collidedWith(Entity other) {
	}
}
