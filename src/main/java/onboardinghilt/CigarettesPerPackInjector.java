/*
 * The matching context listener casts the activity component here, then calls this.
 */
package onboardinghilt;

/**
 * Injector for the CigarettesPerPack screen; the activity component implements it.
 */
public interface CigarettesPerPackInjector {
  void injectCigarettesPerPackActivity();
}
