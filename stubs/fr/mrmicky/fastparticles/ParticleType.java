// FastParticles stand-in.
package fr.mrmicky.fastparticles;

public enum ParticleType {
    CRIT
}
