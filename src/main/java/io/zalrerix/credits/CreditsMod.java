/*
 * Entry class for the mod with id "credits". Its constructors only log that the mod is starting,
 * plus a second line when running on the client distribution.
 */
package io.zalrerix.credits;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("credits")
public class CreditsMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("Credits Mod");
    
    public CreditsMod() {
        LOGGER.info("Credits Mod initializing");
        if (FMLEnvironment.dist == Dist.CLIENT) {
            LOGGER.info("Credits Mod is running on client side");
        }
    }

    /**
     * Delegates to the no-arg constructor, so the same startup logging runs whichever of the two
     * constructors is invoked.
     */
    public CreditsMod(FMLJavaModLoadingContext context) {
        this();
    }
}
