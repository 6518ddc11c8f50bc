package entity;

import main.Game;

/**
 * An entity which represents one of our space invader aliens.
 * 
 */
public class AlienEntity extends Entity {
	/** The speed at which the alien moves horizontally */
	private double moveSpeed = 125;
	
	/** The game in which this entity is being drawn */
	private Game game;
	
	/**
	 * Create a new alien entity
	 * 
	 * @param game The game in which this entity is being created
	 *  @param sprite The sprite which represents this entity
	 *  @param newX The initial x location of this entity
	 *  @param newY The initial y location of this entity
	 */
	public AlienEntity(Game game,String sprite,int newX,int newY) {
		super(sprite,newX,newY);
		this.game = game;
		// Starts moving left at moveSpeed (125), so every alien advances toward x < 0, where the
		// player loses.
		dx = -moveSpeed;
		this.health = 300;
	}
	public AlienEntity(Game game,String sprite,int newX,int newY,int healthBarNum) {
		super(sprite,newX,newY);
		this.game = game;
		dx = -moveSpeed;
		// Same setup as the first constructor, plus healthBarNum; the first leaves healthBarNum
		// unset.
		this.health = 300;
		this.healthBarNum = healthBarNum;
	}
	
	/**
	 * Request that this alien moved based on time elapsed
	 * 
	 * @param delta The time that has elapsed since last move 
	 */
	public void move(long delta) {
		// if we are moving right and have gone past x = 1000 then
		// request a logic update
		if ((dx > 0) && (x > 1000)) {
			game.updateLogic();
		}
		// if we are moving left and have reached the left hand side
		// of the screen, the player loses
		if ((dx < 0) && (x < 0)) {
			// Checked before this frame's move, so it uses the position from the previous move.
			game.notifyDeath();
		}
		
		
		// proceed with normal move
		super.move(delta);
	}
	
	/**
	 * Update the game logic related to aliens
	 */
	public void doLogic() {
		// Shifts the alien 10 units left per call, on top of its normal movement.
		x -= 10;
	}
	
	/** 
	 * Notification that this alien has collided with another entity
	 * 
	 * @param other The other entity
	 */
	public void collidedWith(Entity other) {
		// aliens do not react to collisions themselves
	}
}
