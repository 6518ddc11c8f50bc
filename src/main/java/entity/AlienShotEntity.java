package entity;

import main.Game;

/**
 * An entity representing the shot sent by alien entity
 * 
 */
public class AlienShotEntity extends Entity {
	/** The horizontal speed at which the alien's shot moves */
	private double moveSpeed = 300;
	/**
	 * Set once the shot has hit something, so later collisions are ignored.
	 */
	private boolean used = false;
	/** The game in which the entity exists */
	private Game game;

	/**
	 * Create a new shot from the a alien
	 * 
	 * @param game The game in which the entity is being created
	 * @param sprite The sprite representing this entity
	 * @param newX The initial x location of the shot
	 * @param newY The initial y of the shot
	 */
	public AlienShotEntity(Game game,String sprite,int newX,int newY) {
		// calls the constructor in Entity to sets up the entity's
		// sprite and position
		super(sprite,newX,newY);
		this.game = game;
		
		// the shot travels to the left
		dx = -moveSpeed;
	}
	
	/**
	 * Request that the alien shot moved itself based on a certain
	 * amount of time passing.  
	 * 
	 * @param delta The time that has passed since last move
	 */
	public void move(long delta) {
		// proceed as normal
		super.move(delta);
		
		// if we shot off the screen, remove ourselfs
		if (x < 0) {
			// Checked after moving, so the shot is removed on the frame it passes x = 0.
			game.removeEntity(this);
		}
	}
	
	/**
	 * Notification that the alien's shot has collided with something
	 * 
	 * @param other The entity with which the shot has collided
	 */
	public void collidedWith(Entity other) {
		// prevents double kills, if we've already hit something, 
		// don't collide
		if (used) {
			return;
		}
		
		// Two opposing shots cancel out: both are removed.
		if (other instanceof ShotEntity) {
			game.removeEntity(this);
			game.removeEntity(other);
			used = true;
			return;
		} 
		
		// Hitting the player removes both the shot and the player, then ends the game.
		if (other instanceof MonkeyEntity) {
			
			game.removeEntity(this);
			game.removeEntity(other);
			game.notifyDeath();
			used = true;
		} 
		// A shield absorbs the shot and is destroyed with it.
		if (other instanceof ShieldEntity) {
			game.removeEntity(this);
			game.removeEntity(other);
			used = true;	
		
		}
	}
	
}
