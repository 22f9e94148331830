/*
 * Appends a mod credits block to the end-game credits screen. On every screen init it logs the
 * screen class. When the simple name is WinScreen, it takes the first declared field typed List as
 * the screen's line list. Unless a line already reads the marker header, it appends spacers, a
 * header, one sorted "authors - name" line per loaded mod and a closing line. Any exception is
 * caught and logged rather than thrown out of the handler.
 */
package io.zalrerix.credits.event;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered only for the client distribution, so this handler is never subscribed on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientEventHandler {
    
    private static final Logger LOGGER = LoggerFactory.getLogger("Credits Mod");

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init event) {
        Screen screen = event.getScreen();
        
        // Aggiungiamo un log per tracciare tutti gli screen che vengono inizializzati
        LOGGER.info("Screen initialized: {}", screen.getClass().getName());
        
        // Check if this is the win screen (Credits)
        if (screen.getClass().getSimpleName().equals("WinScreen")) {
            LOGGER.info("WinScreen initialized! Attempting to add mods list");
            
            try {
                // Prima di tutto, troviamo il campo giusto
                Field linesField = null;
                
                // Cerchiamo tutti i campi che potrebbero essere quello giusto
                Field[] fields = screen.getClass().getDeclaredFields();
                
                // Usiamo il primo campo di tipo List
                for (Field field : fields) {
                    // Each scanned field is made accessible so the later get call can read it even
                    // if it is private.
                    field.setAccessible(true);
                    LOGGER.info("Found field: {} of type {}", field.getName(), field.getType().getName());
                    
                    // Only a field declared exactly as List matches; one declared as ArrayList or
                    // another subtype is skipped, and the scan stops at the first match.
                    if (field.getType().equals(List.class)) {
                        LOGGER.info("Found potential List field: {}", field.getName());
                        linesField = field;
                        break;
                    }
                }
                
                // Se abbiamo trovato un campo List, proviamo ad usarlo
                if (linesField != null) {
                    // The cast is unchecked, so a List holding other element types only fails once
                    // an element is used as a FormattedCharSequence.
                    @SuppressWarnings("unchecked")
                    List<FormattedCharSequence> lines = (List<FormattedCharSequence>) linesField.get(screen);
                    
                    // A null list means the field is not populated yet; nothing is added and this
                    // init is not retried.
                    if (lines == null) {
                        LOGGER.error("Lines list is null - screen not fully initialized");
                        return;
                    }
                    
                    // Verifica se abbiamo già aggiunto i mod
                    if (lines.stream().anyMatch(fcs -> {
                        // Rebuilds each existing line's plain text by appending every code point
                        // passed to the lambda, ignoring style.
                        StringBuilder text = new StringBuilder();
                        fcs.m_13731_((index, style, codePoint) -> {
                            text.appendCodePoint(codePoint);
                            return true;
                        });
                        // Surrounding whitespace is stripped before comparing; a match means this
                        // screen's list already holds the block, so a repeated init does not add
                        // it twice.
                        return text.toString().strip().equals("=== Mod Credits ===");
                    })) {
                        LOGGER.info("Mods already added to credits, skipping");
                        return;
                    }
                    
                    // Aggiungi delle righe vuote per separare
                    lines.add(FormattedCharSequence.m_13714_("", Component.m_237119_().m_7383_()));
                    lines.add(FormattedCharSequence.m_13714_("", Component.m_237119_().m_7383_()));
                    
                    // Add a header
                    lines.add(FormattedCharSequence.m_13714_("A big shoutout to all these mod authors:", 
                                                          Component.m_237119_().m_7383_()));
                    lines.add(FormattedCharSequence.m_13714_("", Component.m_237119_().m_7383_()));
                    // This plain string is the marker that the duplicate check compares against.
                    lines.add(FormattedCharSequence.m_13714_("=== Mod Credits ===", 
                                                          Component.m_237113_("=== LOADED MODS ===").m_7383_()));
                    
                    lines.add(FormattedCharSequence.m_13714_("", Component.m_237119_().m_7383_()));
                    
                    // Add each mod and its author
                    ModList.get().getMods().stream()
                        .map(mod -> {
                            String name = mod.getDisplayName();
                            // Get author info from the first mod of the owning file
                            var modInfo = mod.getOwningFile().getMods().get(0);
                            // A missing authors entry becomes Unknown, and toString turns any
                            // non-string config value into text.
                            String authors = modInfo.getConfig().getConfigElement("authors").orElse("Unknown").toString();
                            LOGGER.info("Adding mod to credits: {} by {}", name, authors);
                            // Authors alice and mod Zoo yield "alice - Zoo", so sorting orders
                            // lines by author first; case-insensitive order puts "alice - Zoo"
                            // before "Bob - Apple".
                            return authors + " - " + name;
                        })
                        .sorted(String.CASE_INSENSITIVE_ORDER)
                        .forEach(text -> lines.add(FormattedCharSequence.m_13714_(text, 
                                                                              Component.m_237113_(text).m_7383_())));
                    
                    lines.add(FormattedCharSequence.m_13714_("", Component.m_237119_().m_7383_()));
                    lines.add(FormattedCharSequence.m_13714_("", Component.m_237119_().m_7383_()));
                    
                    // Add a closing thank-you line
                    lines.add(FormattedCharSequence.m_13714_("Thank you for playing!", 
                                                          Component.m_237119_().m_7383_()));
                    
                    LOGGER.info("Successfully added {} mods to credits", ModList.get().size());
                }
            } catch (Exception e) {
                // Catching Exception also covers reflection failures and an add on an unmodifiable
                // list.
                LOGGER.error("Error adding mods to credits", e);
                e.printStackTrace();
            }
        }
    }
}
