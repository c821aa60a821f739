/*
 * Builds the plugin's custom crafting and smelting recipes in one constructor and registers each
 * with the server, keeping nothing in fields. Outputs and most ingredients come from getters on
 * the Items and LSD objects passed in, each called with the stack size wanted. ExactChoice slots
 * match only stacks like the ones those getters return, so plain vanilla items of the same
 * material do not fit them. The recipes chain: furnace recipes yield opium, safrole and lysergic
 * acid, which feed the crafting recipes, and chloroform and ethanol feed the LSD recipe.
 */
package zaltatro;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class RecipeManager {

    //Adds all the recipes from the plugin to the server

    RecipeManager(Main plugin, Items it, LSD lsd)
    {

        //Cocaine recipe
        NamespacedKey k = new NamespacedKey(plugin, "Cocaine");
        // Each key is made under the plugin's namespace from the given string, and every recipe
        // here uses a different string, because the server tells recipes apart by key.
        ShapedRecipe cocaine = new ShapedRecipe(k, it.getCitem(1));
        // Spaces mark empty slots: four getClitem stacks sit above, below, left and right of the
        // empty centre, with the corners empty too.
        cocaine.shape(" $ ", "$ $", " $ ");
        cocaine.setIngredient('$', new RecipeChoice.ExactChoice(it.getClitem(1)));

        //Meth recipe
        NamespacedKey makemeth = new NamespacedKey(plugin, "Meth");
        ShapedRecipe methy = new ShapedRecipe(makemeth, it.getMethitem(1));
        // Four different exact ingredients form a cross around an empty centre: '%' above, '$'
        // left, '£' right and '*' below.
        methy.shape(" % ", "$ £", " * ");
        methy.setIngredient('%', new RecipeChoice.ExactChoice(it.getHclitem(1)));
        methy.setIngredient('$', new RecipeChoice.ExactChoice(it.getPitem(1)));
        methy.setIngredient('£', new RecipeChoice.ExactChoice(it.getIitem(1)));
        methy.setIngredient('*', new RecipeChoice.ExactChoice(it.getEitem(1)));

        //heroin is made from morphine
        NamespacedKey heroinbuild = new NamespacedKey(plugin, "Heroin");
        ShapedRecipe Heroin = new ShapedRecipe(heroinbuild, it.getHitem(1));
        // A diagonal of three getMitem stacks runs from top right to bottom left, so the morphine
        // made by the recipe below is used up here.
        Heroin.shape("  $", " $ ", "$  ");
        Heroin.setIngredient('$', new RecipeChoice.ExactChoice(it.getMitem(1)));

        //has to have opium recipe for morphine
        NamespacedKey opiumbuild = new NamespacedKey(plugin, "Morphine");
        ShapedRecipe Morphine = new ShapedRecipe(opiumbuild, it.getMitem(1));
        // All nine slots must hold getOitem stacks, which the opium-seed smelting recipe further
        // down produces.
        Morphine.shape("$$$", "$$$", "$$$");
        Morphine.setIngredient('$', new RecipeChoice.ExactChoice(it.getOitem(1)));

        //Blunt recipes, one with the paper below and one with the paper above
        NamespacedKey myblunt = new NamespacedKey(plugin, "Blunt1");
        ShapedRecipe BluntOne = new ShapedRecipe(myblunt, it.getBluntitem(1));
        BluntOne.shape("$$$", "%%%", "   ");
        BluntOne.setIngredient('$', new RecipeChoice.ExactChoice(it.getWitem(1)));
        BluntOne.setIngredient('%', Material.PAPER);

        // This differs from the previous recipe only in putting the paper row above the getWitem
        // row rather than below it, and it needs its own key to be registered alongside it.
        NamespacedKey mybluntv2 = new NamespacedKey(plugin, "Blunt2");
        ShapedRecipe BluntTwo = new ShapedRecipe(mybluntv2, it.getBluntitem(1));
        BluntTwo.shape("   ", "%%%", "$$$");
        BluntTwo.setIngredient('%', new RecipeChoice.ExactChoice(it.getWitem(1)));
        BluntTwo.setIngredient('$', Material.PAPER);

        //Chloroform recipe, uses methyl chloride
        NamespacedKey ChloroformCrafting = new NamespacedKey(plugin, "Chloroform");
        // Shapeless, so the ingredients may sit in any slots; one methyl chloride gives three
        // chloroform, enough for three LSD crafts.
        ShapelessRecipe ChloroformRecipe = new ShapelessRecipe(ChloroformCrafting,lsd.getChloroform(3));
        ChloroformRecipe.addIngredient(Material.PAPER);
        ChloroformRecipe.addIngredient(Material.WATER_BUCKET);
        ChloroformRecipe.addIngredient( new RecipeChoice.ExactChoice(it.getMethylChloride(1)));

        NamespacedKey MethylChloride = new NamespacedKey(plugin, "MethylChloride");
        // Only vanilla materials, matched by material alone, so this is where the methyl chloride
        // chain starts.
        ShapelessRecipe MethChloride = new ShapelessRecipe(MethylChloride,it.getMethylChloride(1));
        MethChloride.addIngredient(Material.GLASS_BOTTLE);
        MethChloride.addIngredient(Material.BLAZE_POWDER);
        MethChloride.addIngredient(Material.NETHER_WART);
        MethChloride.addIngredient(Material.GUNPOWDER);


        //ecstacy recipe
        NamespacedKey Ecstacy = new NamespacedKey(plugin, "Ecstacy");
        // Three exact-matched plugin items are combined with a plain iron ingot.
        ShapelessRecipe EcstacyR = new ShapelessRecipe(Ecstacy, it.getEcitem(1));
        EcstacyR.addIngredient( new RecipeChoice.ExactChoice(it.getSafrole(1)));
        EcstacyR.addIngredient( new RecipeChoice.ExactChoice(it.getMethylChloride(1)));
        EcstacyR.addIngredient(new RecipeChoice.ExactChoice(it.getMercury(1)));
        EcstacyR.addIngredient(Material.IRON_INGOT);


        //Ethanol recipe
        NamespacedKey EthanolKey = new NamespacedKey(plugin, "Ethanol");
        ShapelessRecipe EthanolR = new ShapelessRecipe(EthanolKey, lsd.getEthanol(1));
        EthanolR.addIngredient(Material.WATER_BUCKET);
        EthanolR.addIngredient(Material.SUGAR_CANE);
        EthanolR.addIngredient(Material.BEETROOT);


        //LSD Acid Recipe, Ethanol Chloroform and Lysergic acid recipe add to make the lsd acid

        NamespacedKey LSDkey = new NamespacedKey(plugin, "LSD");
        // Consumes one each of lysergic acid, ethanol and chloroform, all matched exactly.
        ShapelessRecipe LSDR = new ShapelessRecipe(LSDkey, lsd.getAcid(1));
        LSDR.addIngredient(new RecipeChoice.ExactChoice(lsd.getLysergicAcid(1)));
        LSDR.addIngredient(new RecipeChoice.ExactChoice(lsd.getEthanol(1)));
        LSDR.addIngredient(new RecipeChoice.ExactChoice(lsd.getChloroform(1)));


        //smelting opium seeds
        NamespacedKey OpspMelt = new NamespacedKey(plugin, "SmeltingSeeds");
        RecipeChoice opsp =new RecipeChoice.ExactChoice(it.getOpspitem(1));
        // Smelts one getOpspitem stack into plugin.OpiumSmelted opium, granting 75 experience
        // after 800 ticks, which is 40 seconds at the normal 20 ticks per second.
        FurnaceRecipe fr = new FurnaceRecipe(OpspMelt, it.getOitem(plugin.OpiumSmelted), opsp, 75.0F, 800);


        //smelting bark into safrole
        NamespacedKey SbarkMelt = new NamespacedKey(plugin, "SmeltingBark");
        RecipeChoice Sbark = new RecipeChoice.ExactChoice(it.getSbark(1));
        // The output count comes from plugin.SafroleSmelted; 500 ticks is 25 seconds.
        FurnaceRecipe SbarkMelting = new FurnaceRecipe(SbarkMelt, it.getSafrole(plugin.SafroleSmelted), Sbark, 100.0F, 500);

        //Smelting morning glory seeds into lysergic acid
        NamespacedKey LysergicAcidProduction = new NamespacedKey(plugin, "SmeltingMorningSeeds");
        RecipeChoice PlantSeeds = new RecipeChoice.ExactChoice(lsd.getMorningGloryPlantSeeds(1));
        // The output count comes from plugin.LysergicAcidSmelted; 300 ticks is 15 seconds, with 50
        // experience.
        FurnaceRecipe LysergicProduction = new FurnaceRecipe(LysergicAcidProduction, lsd.getLysergicAcid(plugin.LysergicAcidSmelted), PlantSeeds, 50.0F, 300);

        //adds the recipes to the server.
        plugin.getServer().addRecipe(LSDR);
        // None of the recipes above takes effect until it is added here; a recipe built above but
        // left out of these calls would never be craftable.
        plugin.getServer().addRecipe(EthanolR);
        plugin.getServer().addRecipe(ChloroformRecipe);
        plugin.getServer().addRecipe(LysergicProduction);
        plugin.getServer().addRecipe(fr);
        plugin.getServer().addRecipe(BluntOne);
        plugin.getServer().addRecipe(BluntTwo);

        plugin.getServer().addRecipe(Morphine);
        plugin.getServer().addRecipe(Heroin);
        plugin.getServer().addRecipe(methy);
        plugin.getServer().addRecipe(cocaine);
        plugin.getServer().addRecipe(SbarkMelting);
        plugin.getServer().addRecipe(MethChloride);
        plugin.getServer().addRecipe(EcstacyR);

    }
}
